/*
 * Holds the client's web endpoint addresses as static string constants for the rest of the program
 * to read. Almost every constant is built at class initialization by appending a path to ADDRESS,
 * and a few instead append to ADDRESS_2. The update, download and error image addresses are full
 * literals that ignore both prefixes. Because ADDRESS is not final and comes from a method call,
 * none of the joined strings is a compile-time constant, so each is computed once when the class
 * first loads rather than copied into callers. Several names resolve to the same endpoint, such as
 * ORDER_DEL_PROJECT and ORDER_DEL_PARTS, so editing one path leaves the other unchanged.
 */
package com.garviro.project.boss.bean.basebean;

/**
 * 网络地址基类
 */
public class NetWorkURLBean {

    //升级
    public final static String SOFT_UPDATE = "https://s.service.example/api/soft/soft_info/soft_update";

    //app下载地址
    public final static String DOWNLOAD_BASE = "https://s.service.example/load/index?type=3&package_type=2";

    /**
     * Identical to DOWNLOAD_BASE except for the package_type query value, 3 here instead of 2.
     * Both are fixed literals, so setting the garviro.server property or reassigning ADDRESS does
     * not move them to another host.
     */
    public final static String DOWNLOAD_PATCH = "https://s.service.example/load/index?type=3&package_type=3";

    public static String ADDRESS = System.getProperty("garviro.server", "https://s.service.example/api/"); // 基础地址
    public static String ADDRESS_2 = "https://s.service.example/";//有些接口前缀不同，所以这个参数




    //错误图片地址
    public final static String ERROR_IMAGE = "http://images.example/i/9/c3917079664517288_482.png";


    //登录接口
    public final static String STAFF = ADDRESS + "store_staff/staff_user/lunch_login";
    //员工信息
    public final static String STAFFA = ADDRESS + "store_staff/staff_user/staff";
    //注册接口
    public final static String REGISTER = ADDRESS + "store_staff/staff_user/register";
    //注册发送验证码接口
    public final static String CODE = ADDRESS + "store_staff/staff_user/send_msg";
    //登陆发送验证码接口
    public final static String LOGIN_GET_CODE = ADDRESS + "store_staff/send_code/send_mobile";
    //登陆通验证码登陆
    public final static String LOGIN_CODE = ADDRESS + "store_staff/send_code/send_verify";
    //获取车主渠道接口
    public final static String CHANNELS = ADDRESS + "order/order/channels";
    //工单列表接口
    public final static String ORDER_LIST = ADDRESS + "order/order_queue/order_list";
    //车牌查询
    public final static String SEARCH_LIST = ADDRESS + "order/order_queue/search_list";
    //项目查询
    public final static String SEARCH_PROJECT_LIST = ADDRESS + "order/repair_order/search_subject";
    //车款查询
    public final static String SEARCH_CAR_LIST = ADDRESS + "order/order/search_car_specs";
    //配件查询
    public final static String SEARCH_PARTS_LIST = ADDRESS + "order/repair_order/search_part";
    //工单查询
    public final static String ORDER_SHOW = ADDRESS + "order/order_queue/order_info";
    /*******
     * 工单支付
     ***********/
    public final static String ORDER_PAY = ADDRESS + "order/order/order_pay";
    //查询维修订单
    public final static String ORDER_SHOW_REPAIR = ADDRESS + "order/repair_order/seller_show_order";
    //诊断报告列表
    public final static String ORDER_DIAGNOSE = ADDRESS + "order/order_report/pad_report_list";
    //诊断报告详情
    public final static String ORDER_DIAGNOSE_INFO = ADDRESS + "order/order_report/pad_report_detail";
    //查询其他费用
    public final static String ORDER_SHOW_OTHER = ADDRESS + "order/repair_order/seller_show_other";
    //查询配件费用
    public final static String ORDER_SHOW_PARTS = ADDRESS + "order/repair_order/seller_show_parts";
    /*** 工单关闭接口 **/
    public final static String CLOSE_ORDER = ADDRESS + "order/order_queue/close_order";
    /*******
     * 工单结算关闭
     ***********/
    public final static String ClEARING_CLOSE_ORDER = ADDRESS + "order/order/re_order_pay";
    /*******
     * 工单重新建单
     ***********/
    public final static String SHI_ORDER = ADDRESS + "order/order/re_construct";
    //质检
    public final static String ORDER_CHECK_OUT = ADDRESS + "order/repair_order/quality_order";
    /*******
     * 工单保存后台
     ***********/
    public final static String ORDER_SAVE_CHECK_OUT = ADDRESS + "order/order_queue/builder_order";
    /*******
     * 工单添加自定义
     ***********/
    public final static String ADD_COUSTOM_SUBJECT = ADDRESS + "order/repair_order/add_coustom_subject";
    /*******
     * 工单添加配件
     ***********/
    public final static String ADD_COUSTOM_PARTS = ADDRESS + "order/repair_order/add_parts";
    /*******
     * 加入门店
     ***********/
    public final static String JOIN_SHOP = ADDRESS + "store_staff/staff_user/join_store";
    /*******
     * 创建门店
     ***********/
    public final static String CREAT_SHOP = ADDRESS + "store_staff/staff_user/create_store";
    /*******
     * 工单删除附加项目
     ***********/
    public final static String ORDER_DEL_PROJECT = ADDRESS + "order/repair_order/del_other_info";
    /*******
     * 工单修改附加项目
     ***********/
    public final static String ORDER_EDIT_PROJECT = ADDRESS + "order/repair_order/edit_other_info";
    //修改工单项目
    public final static String EDIT_SUBJECT_INFO = ADDRESS + "order/repair_order/edit_subject_info";
    //修改工单配件
    public final static String EDIT_PARTS_INFO = ADDRESS + "order/repair_order/edit_part_info";
    /*******
     * 修改项目
     ***********/
    public final static String ORDER_EDIT_MPROJECT = ADDRESS + "order/repair_order/modify_subjects";
    /*******
     * 保存修改项目
     ***********/
    public final static String ORDER_SAVE_MPROJECT = ADDRESS + "order/repair_order/modify_subjects_new";
    /*******
     * 修改配件
     ***********/
    public final static String ORDER_EDIT_PARTS = ADDRESS + "order/repair_order/modify_parts";
    /*******
     * 删除门店施工图片
     ***********/
    public final static String ORDER_EDIT_SHI = ADDRESS + "order/order_queue/delete_images";
    /*******
     * 上传门店施工图片
     ***********/
    public final static String ORDER_ADD_SHI = ADDRESS + "order/order_queue/add_images";
    /*******
     * 删除配件
     ***********/
    public final static String ORDER_DEL_PARTS = ADDRESS + "order/repair_order/del_other_info";
    //点击离厂
    public final static String ORDER_LEAVE_FACTORY = ADDRESS + "order/order_queue/leave_factory";
    //点击计划试车
    public final static String ORDER_QAL_PLAN = ADDRESS + "order/order_queue/qal_plan";
    /*******
     * 查询人员
     ***********/
    public final static String ORDER_ADD_PEOPLE = ADDRESS + "order/order_queue/oper_list_app";
    /*******
     * 修改人工工时
     ***********/
    public final static String ORDER_EDIT_PEOPLE = ADDRESS + "order/order_queue/simple_manage_assign";
    /*******
     * 提交工单
     ***********/
    public final static String ORDER_FINISH = ADDRESS + "order/order_queue/commit_order";
    /*******
     * 修改头像
     ***********/
    public final static String STAFF_AVATAR = ADDRESS + "data_center/privateinfo/staff_avatar2";
    /*******
     * 修改密码
     ***********/
    public final static String STAFF_PASSWORD = ADDRESS + "data_center/privateinfo/staff_password";
    /*******
     * 修改登录的手机号码
     ***********/
    public final static String MOBILE_UPDATE = ADDRESS + "store_staff/staff_user/mobile_update";
    /*******
     * 激活用户
     ***********/
    public final static String LOGIN_UPDATE = ADDRESS + "store_staff/staff_user/active_user";
    /*******
     * 修改个人姓名
     ***********/
    public final static String STAFF_REALNAME = ADDRESS + "data_center/privateinfo/staff_realname";
    /****** 上传文件*******/
    public final static String UPLOAD_FILE = ADDRESS + "order/order_queue/upload_file";
    /****** 施工报告*******/
    public final static String ADD_REPORT = ADDRESS + "order/order_report/add_report";
    /****** 施工报告详情*******/
    public final static String GET_REPORT_DETAIL = ADDRESS + "order/order_report/get_report_detail";
    /******
     * 获取工单车辆维修项目
     *******/
    public final static String GET_CID_SUBJECTS = ADDRESS + "order/repair_order/get_cid_subjects";
    /******
     * 获取工单车辆保养项目
     *******/
    public final static String GET_PACKAGE_SUBJECTS = ADDRESS + "order/repair_order/get_package_subjects";
    //获取配件仓库分类
    public final static String GET_PARTS_CATEGORY = ADDRESS + "order/repair_order/get_parts_category";
    //获取分类下的配件
    public final static String CID_PARTS_PAGE = ADDRESS + "order/repair_order/cid_parts_page";
    //获取常用配件
    public final static String GET_USUAL_PARTS = ADDRESS + "order/repair_order/get_usual_parts";

    //获取任务排行
    public final static String PERFORMANCE_SELLER_LIST = ADDRESS + "data_center/performance/seller_list";
    //获取服务排行
    public final static String PERFORMANCE_OPER_LIST = ADDRESS + "data_center/performance/oper_list";
    //获取具体详情
    public final static String PERFORMANCE_LIST_DETAIL = ADDRESS + "data_center/performance/detail";

    //工单项目
    public final static String REPAIR_ORDER = ADDRESS + "order/repair_order/index";
    //保存新的项目修改
    public final static String MODIFY_SUBJECTS = ADDRESS + "order/repair_order/modify_subjects";
    //添加其他费用
    public final static String ADD_OTHER_SUBJECTS = ADDRESS + "order/repair_order/other_info";
    //添加附加项目
    public final static String ADD_OTHER_SUBJECT = ADDRESS + "order/repair_order/add_other_subject";
    //修改工单配件
    public final static String MODIFY_PARTS = ADDRESS + "order/repair_order/modify_parts";

    //查询车型品牌
    public final static String CARS_BRAND = ADDRESS + "order/order/cars_brand";
    //查询车型系列
    public final static String CARS_SERIES = ADDRESS + "order/order/cars_series";
    //查询车型种类
    public final static String CARS_SPEC = ADDRESS + "order/order/cars_spec";
    //查询热门车款
    public final static String HOT_CAR_SPECS = ADDRESS + "order/order/hot_car_specs";

    //查询订单查询客户列表
    public final static String USER_ORDER = ADDRESS + "order/order_query/user_order";

    //获取职工个人信息
    public final static String STAFF_DETAIL = ADDRESS + "data_center/privateinfo/staff_detail";
    //增加罚款费用
    public final static String MODIFY_INSPECT = ADDRESS + "order/repair_order/modify_inspect";
    //请求罚钱列表
    public final static String ORDER_INSPECT = ADDRESS + "order/repair_order/order_inspect";
    //获取常用项目
    public final static String GET_USUAL_SUBJECTS = ADDRESS + "order/repair_order/get_usual_subjects";

    //核对更新客户信息
    public final static String USER_INFO = ADDRESS + "order/order/user_info";
    //保存更新客户信息
    public final static String SAVE_USER_INFO = ADDRESS + "order/order/save_user_info";
    //工单类型
    public final static String ORDER_TYPE = ADDRESS + "order/order/order_type";
    //用户保险
    public final static String INSURANCE = ADDRESS + "order/order/insurance";
    //获取罚款列表
    public final static String ORDER_INSPECT_PAD = ADDRESS + "order/repair_order/order_inspect_pad";
    //工作看板
    public final static String WORK_BOARD = ADDRESS + "user/work_board/board";
    //任务类型
    public final static String TASK_TYPE = ADDRESS + "user/work_board/task_type";
    /**
     * 学习主页
     **/
    public final static String STUDY_HOME_URL = ADDRESS + "user/study/video_list_index";

    /**
     * 新增收藏
     **/
    public final static String STUDY_ADD_COLLECTION_URL = ADDRESS + "user/study/add_collection";
    /**
     * 删除收藏
     **/
    public final static String STUDY_DEL_COLLECTION_URL = ADDRESS + "user/study/del_collection";
    /**
     * 获取学习顶部
     **/
    public final static String STUDY_HEAD_URL = ADDRESS + "user/study/banner";
    /**
     * 发现界面
     ***/
    public final static String FIND_URL = ADDRESS + "user/find/find_index";
    /**
     * 消费列表
     ***/
    public final static String USER_URL = ADDRESS + "user/ucenter/consume_list";
    /**
     * 消费详情
     ***/
    public final static String GET_CONSUME = ADDRESS + "user/ucenter/get_one_consume";
    /**
     * 获取职工信息
     ***/
    public final static String GET_USER_INFO = ADDRESS + "user/ucenter/user_info";
    /**
     * 获取门店信息
     ***/
    public final static String GET_SHOP_INFO = ADDRESS + "user/ucenter/store_info";
    /**
     * 完善资料
     ***/
    public final static String UPDATE_STORE_INFO = ADDRESS + "user/ucenter/update_store_info";
    /**
     * 修改登录人真实姓名
     ***/
    public final static String CHANGE_REAL_NAME = ADDRESS + "user/ucenter/change_real_name";
    /**
     * 修改登录人账号
     ***/
    public final static String CHANGE_USER_NAME = ADDRESS + "user/ucenter/change_user_name";
    /**
     * 修改手机号码
     ***/
    public final static String CHANGE_USER_MOBILE = ADDRESS + "user/ucenter/change_user_mobile";
    /**
     * 修改门店名
     ***/
    public final static String CHANGE_COMP_NAME = ADDRESS + "user/ucenter/change_comp_name";
    /**
     * 任务详情
     ***/
    public final static String TASK_DETAIL = ADDRESS + "user/work_board/task_detail";
    /**
     * 获取评论
     ***/
    public final static String GET_COM = ADDRESS + "user/find/get_comment";
    /**
     * 发现文章详情
     ***/
    public final static String FIND_ARTICLE_DETAIL = ADDRESS + "user/find/find_article_detail";
    /**
     * 发表评论
     ***/
    public final static String DO_ARTICLE_COMMENT = ADDRESS + "user/find/do_article_comment";
    /**
     * 回复评论
     ***/
    public final static String DO_REPLAY_COMMENT = ADDRESS + "user/find/do_replay_comment";
    /**
     * 给文章点赞
     ***/
    public final static String DO_ARTICLE_PRAISE = ADDRESS + "user/find/do_article_praise";
    /**
     * 给评论点赞
     ***/
    public final static String DO_COMMENT_PRAISE = ADDRESS + "user/find/do_comment_praise";

    /**
     * 发送点赞
     ***/
    public final static String DO_UNIT = ADDRESS + "user/work_board/do_unit";
    /*****
     * 用户协议
     ****/
    public final static String AGREEMENT = ADDRESS + "user/ucenter/agreement";
    /*****
     * 关于我们
     ****/
    public final static String ABOUT_US = ADDRESS + "user/ucenter/about_us";
    /*****
     * 个人中心我的考试
     ****/
    public final static String MY_EXAM = ADDRESS + "user/study/my_exam";
    /*****
     * 个人中心我的课程
     ****/
    public final static String MY_COURSE = ADDRESS + "user/study/my_video";
    /*****
     * 个人中心我的收藏
     ****/
    public final static String MY_COLLECT = ADDRESS + "user/study/my_collection";
    /*****
     * 个人中心历史观看
     ****/
    public final static String HISTORY_WATCH = ADDRESS + "user/study/my_history";
    //常用项目
    public final static String MAINTAIN_PROJECT = ADDRESS + "order/repair_order/maintain_list";
    //常用项目
    public final static String MAINTAIN_PROJECT_1 = ADDRESS + "order/repair_order/maintain_list1";
    /*****
     * 数据中心跳转
     ****/
    public final static String DATA_CENTER = ADDRESS_2 + "sa/data_center/index";
    /*****
     * 学习中心跳转
     ****/
    public final static String STUDY_CENTER = ADDRESS_2 + "sa/study/index";
    /*****
     * 检测项目
     ****/
    public final static String INSPECT_FLOW = ADDRESS + "order/repair_order/inspect_flow";
    /*****
     * 车店动作列表
     ****/
    public final static String AIT_ORDER = ADDRESS + "store/ait/ait_order";
    /*****
     * 车店门店信息
     ****/
    public final static String AIT_INFO = ADDRESS + "store/ait/store_info";
    /*****
     * 车店确认工单
     ****/
    public final static String MODIFY_AIT = ADDRESS + "store/ait/modify_ait_order";
    /*****
     * 门店配置地址
     ****/
    public final static String SAVE_AIT = ADDRESS + "order/repair_order/save_ait";
    /*****
     * 工单基础信息
     ****/
    public final static String ORDER_BASIC = ADDRESS + "order/order_queue/order_basic";
    /*****
     * 检测流程
     ****/
    public final static String INSPECT_SCHEDULE = ADDRESS + "order/repair_order/inspect_schedule";
    /*****
     * 罚款照片
     ****/
    public final static String ORDER_IMAGES = ADDRESS + "order/repair_order/order_images";

    /*****
     * 车辆环车照片
     ****/
    public final static String ORDER_IMAGES_NEW = ADDRESS + "order/repair_order/order_images_new";

    /*****
     * 车辆饰品称重记录
     ****/
    public final static String ORDER_DECORATION_NEW = ADDRESS + "order/repair_order/order_decoration_new";

    /*****
     * 获取客户信息
     ****/
    public final static String GET_CUSTOMER_INFO = ADDRESS + "order/new_order/get_customer_info";
    /*****
     * 添加客户信息
     ****/
    public final static String ADD_NEW_USER = ADDRESS + "order/new_order/add_new_user";
    /*****
     * 用户手机登录
     ****/
    public final static String MOBILE_GET_INFO = ADDRESS + "order/order_query/mobile";
    /*****
     * 车牌登录
     ****/
    public final static String GET_LICENCE_INFO = ADDRESS + "order/new_order/get_license_info";
    /*****
     * 车架号车辆信息
     ****/
    public final static String GET_USER_VIN = ADDRESS + "order/order_query/user_vin";
    /*****
     * 客户历史记录
     ****/
    public final static String GET_REPORT = ADDRESS + "order/new_order/get_report";
    /*****
     * 商品查询
     ****/
    public final static String GET_GOODS = ADDRESS + "order/repair_order/order_goods";

    /*****
     * 推送商品查询
     ****/
    public final static String PULL_GOODS = ADDRESS + "order/repair_order/pull_goods";

    /*****
     * 汽车功能查询
     ****/
    public final static String GET_FUNCTIONS = ADDRESS + "order/repair_order/order_functions";

    /*****
     * 维修历史记录项目
     ****/
    public final static String HISTORY_SUBJECT = ADDRESS + "order/new_order/repair_history_subject";

    /*****
     * 美容历史记录项目
     ****/
    public final static String HISTORY_XI_SUBJECT = ADDRESS + "order/new_order/wash_history_subject";

    /*****
     * 工单的维修配件
     ****/
    public final static String HISTORY_PARTS = ADDRESS + "order/new_order/repair_history_detail";

    /*****
     * 美容工单的维修配件
     ****/
    public final static String HISTORY_XI_PARTS = ADDRESS + "order/new_order/wash_history_detail";

    /*****
     * 汽车功能推送
     ****/
    public final static String PULL_FUNCTIONS = ADDRESS + "order/repair_order/pull_functions";

    /*****
     * 车辆六检
     ****/
    public final static String GET_MONITOR = ADDRESS + "order/repair_order/monitor";
    /*****
     * 保存车辆六检
     ****/
    public final static String MONITOR_SAVE = ADDRESS + "order/repair_order/monitor_save";


    /*****
     * 获取保险
     ****/
    public final static String GET_INSURANCE = ADDRESS + "order/new_order/get_insurance";


    /*****
     * 保险推送
     ****/
    public final static String INSURANCE_LIST = ADDRESS + "order/repair_order/insurance_list";

    /*****
     * 保险保存
     ****/
    public final static String SAVE_INSURANCE = ADDRESS + "order/new_order/save_insurance";

    //获取顶部品牌
    public final static String HOT_BRANDS = ADDRESS + "order/order/hot_brands";
    //获取服务属性列表
    public final static String GET_ROLE_LIST = ADDRESS + "user/ucenter/role_list";
    //环车照片推送
    public final static String PULL_IMAGES = ADDRESS + "order/repair_order/pull_images";
    //环车照片推送
    public final static String PULL_IMAGES_NEW = ADDRESS + "order/repair_order/pull_images_new";
    //查询订单
    public final static String USER_QUERY = ADDRESS + "order/order_query/query";
    //查询客户信息
    public final static String GET_USER_INFO_BY_ID = ADDRESS + "order/order_query/user_info";
    //查询客户的预约
    public final static String GET_APPOINTMENT = ADDRESS + "order/order_query/get_appointment";
    //创建维修工单
    public final static String CREATE_REPAIR = ADDRESS + "order/new_order/create_repair";
    //创建美容工单
    public final static String CREATE_WASH = ADDRESS + "order/new_order/create_wash";





    /*****
     * 工单加气
     ****/
    public final static String GET_GAS = ADDRESS + "order/repair_order/get_gas";

    /*****
     * 工单加气推送
     ****/
    public final static String PULL_GAS = ADDRESS + "order/repair_order/pull_gas";

    /*****
     * 保存车辆信息
     ****/
    public final static String SAVE_LICENCE_INFO = ADDRESS + "order/new_order/save_license_info";
    /*****
     * 服务类型
     ****/
    public final static String WASH_SERVICES = ADDRESS + "order/order/services";

    /*****
     * 车辆绑定列表
     ****/
    public final static String AIT_LIST = ADDRESS + "store/ait/ait_list";

    /*****
     * 车辆信息绑定
     ****/
    public final static String BIND_AIT = ADDRESS + "store/ait/bind_ait";


    /*****
     * 原厂查询
     ****/
    public final static String SERVICE_INFO = ADDRESS + "order/order/service_info";

    /*****
     * 美小保项目
     ****/
    public final static String CLASS_CHILDLIST = ADDRESS + "order/order/class_childList";
    /*****
     * 美小保商品
     ****/
    public final static String COMMODS_LIST = ADDRESS + "order/order/commods_list";

    /*****
     * 美小保检测
     ****/
    public final static String INSPECT_DETAIL = ADDRESS + "order/order_queue/inspect_detail";


    /*****
     * 新版的美小保检测
     ****/
    public final static String INSPECT_DETAIL_NEW = ADDRESS + "order/order_queue/inspect_detail_new";
    /*****
     * 工单添加商品服务
     ****/
    public final static String ADD_DETAIL = ADDRESS + "order/new_order/add_detail";

    /*****
     * 车架号获取车辆信息
     ****/
    public final static String VIN_CAR_INFO = ADDRESS + "order/order_query/vin_carinfo";

    /*****
     * 车辆系列
     ****/
    public final static String VIN_SERIAL = ADDRESS + "order/order_query/vin_serial";
    /*****
     * 搜索栏视频
     ****/
    public final static String VIDEO_LIST_TYPE = ADDRESS + "user/study/video_list_type";
    /*****
     * 推荐视频
     ****/
    public final static String RECOMMEND_LIST = ADDRESS + "user/study/recommend_list";
    /*****
     * 视频观看+1
     ****/
    public final static String ADD_PLAY_NUM = ADDRESS + "user/study/add_play_num";
    /*****
     * 收藏
     ****/
    public final static String ADD_COLLECTION = ADDRESS + "user/study/add_collection";
    /*****
     * 删除收藏
     ****/
    public final static String DEL_COLLECTION = ADDRESS + "user/study/del_collection";
    /*****
     * 用户学习记录保存
     ****/
    public final static String USER_VIDEO_STUDY = ADDRESS + "user/study/user_video_study";
    /*****
     * 获取考试题目
     ****/
    public final static String GET_QUESTION = ADDRESS + "user/study/get_question";
    /*****
     * 点击考试
     ****/
    public final static String START_EXAM = ADDRESS + "user/study/start_exam";
    /*****
     * 提交考试
     ****/
    public final static String SUBMIT_EXAM = ADDRESS + "user/study/submit_exam";
    /*****
     * 考试详情
     ****/
    public final static String MY_EXAM_DETAIL = ADDRESS + "user/study/my_exam_detail";
    /*****
     * 视频隐藏
     ****/
    public final static String MASK_VIDEO= ADDRESS + "user/study/mask_video";
    /*****
     * 门店仓库总览
     ****/
    public final static String STOCK_SAVE = ADDRESS + "user/store_data/store_stock_save";

    /*****
     * 商品销售情况
     ****/
    public final static String STOCK_SALE = ADDRESS + "user/store_data/store_stock_sale";

    /*****
     * 商品仓库列表
     ****/
    public final static String STOCK_LIST = ADDRESS + "user/store_data/store_stock_list";

    /*****
     * 门店销售目标赛
     ****/
    public final static String TASK_SET = ADDRESS + "user/store_data/task_set";

    /*****
     *门店营收
     ****/
    public final static String STORE_INCOME = ADDRESS + "user/store_data/store_income";

    /*****
     *门店员工能力
     ****/
    public final static String STAFF_ABILITY = ADDRESS + "user/store_data/staff_ability";

    /*****
     *员工列表查询
     ****/
    public final static String STAFF_LIST = ADDRESS + "user/store_data/staff_list";

    /*****
     *查询年度任务总指标
     ****/
    public final static String QUERY_YEARS_TASK = ADDRESS + "user/store_data/query_years_task";

    /*****
     *设置年度任务指标
     ****/
    public final static String YEARS_TASK = ADDRESS + "user/store_data/years_task";

    /*****
     *门店绑定状态
     ****/
    public final static String TASK_STATUS = ADDRESS + "user/store_data/task_status";

    /*****
     *技师维修项目
     ****/
    public final static String MAINTAIN_LIST = ADDRESS + "order/repair_order/maintain_list1";


    /*****
     *删除常用项目
     ****/
    public final static String DEL_HISTORYSUB = ADDRESS + "order/repair_order/del_historysub";

    //直播评论
    public final static String GET_COMMENT = ADDRESS+"user/live/get_comment";
    //获取历史记录
    public final static String GET_HIS_COMMENT = ADDRESS+"user/live/get_comment_his";
    //直播点赞
    public final static String LIVE_DO_PRAISE = ADDRESS+"user/live/do_praise";
    //直播发表评论
    public final static String ADD_COMMENT = ADDRESS+"user/live/add_comment";
    //直播详情
    public final static String LIVE_DETAIL = ADDRESS+"user/live/live_detail";
    //外部跳转的接口地址
    public final static String OUT_DETAIL = ADDRESS+"user/live/out_detail";
    /*****
     * 修改用户生日
     ****/
    public final static String CHANGE_CUSTOMER_BIRTHDAY = ADDRESS + "user/ucenter/change_customer_birthday";

    /*****
     * 增加新用户
     ****/
    public final static String ADD_NEW_CUSTOMER = ADDRESS + "user/ucenter/add_new_customer";

    /*****
     * 用户的标签
     ****/
    public final static String USER_LABEL = ADDRESS + "user/ucenter/user_label";

    /*****
     * 修改用户的标签
     ****/
    public final static String CHANGE_CUSTOMER_LABEL = ADDRESS + "user/ucenter/change_customer_label";


    /*****
     * 用户地址
     ****/
    public final static String CHANGE_CUSTOMER_ADDRESS = ADDRESS + "user/ucenter/change_customer_address";


    /*****
     * 是否在门店登录
     ****/
    public final static String CHECK_LOCAL_MOBILE = ADDRESS + "user/ucenter/check_local_mobile";

    /*****
     * 技师工单列表
     ****/
    public final static String WK_ORDER_LIST = ADDRESS + "mechanic/mechanic/order_list";

    /*****
     * 技师查询维修详情
     ****/
    public final static String QUERY_MAINTAIN_DETAIL = ADDRESS + "mechanic/maintain/query_maintain_detail";


    /*****
     * 检测项目
     ****/
    public final static String SHOW_CHECK = ADDRESS + "mechanic/mechanic/show_check";

    /*****
     * 检测列表
     ****/
    public final static String WK_CHECK_LIST = ADDRESS + "mechanic/mechanic/check_list";


    /*****
     * 修改状态
     ****/
    public final static String CHANGE_STATUS = ADDRESS + "mechanic/mechanic/change_status";



    /*****
     * 技师查询维修保养
     ****/
    public final static String MAINTAIN_SUBJECT_LIST = ADDRESS + "mechanic/maintain/maintain_subject_list";

    /*****
     * 常用项目
     ****/
    public final static String WK_GET_USUAL_SUBJECTS = ADDRESS + "mechanic/maintain/get_usual_subjects";


    /*****
     * 推荐项目
     ****/
    public final static String WK_RECOMMEND_SUBJECTS = ADDRESS + "mechanic/maintain/recommend_subjects";

    /*****
     * 搜索项目
     ****/
    public final static String WK_SEARCH_SUBJECT = ADDRESS + "mechanic/maintain/search_subject";

    /*****
     * 车系项目
     ****/
    public final static String WK_GET_CID_SUBJECTS = ADDRESS + "mechanic/maintain/get_cid_subjects";

    /*****
     * 套餐项目
     ****/
    public final static String WK_GET_PACKAGE_SUBJECTS = ADDRESS + "mechanic/maintain/get_package_subjects";
}
