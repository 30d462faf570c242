/*
 * Holds the request addresses the app uses for its server calls, as public static final strings.
 * Apart from ADDRESS itself and ERROR_IMAGE, each value is ADDRESS with a path appended. The paths
 * fall into groups by their leading segments: order/order_queue, order/order, order/repair_order,
 * order/order_query, store_user/users, store_staff/staff_user, store_staff/store_set, and
 * data_center with its api_data, comments, privateinfo and performance parts. ERROR_IMAGE is a
 * complete image address that does not use ADDRESS. A few pairs, such as SETTINGS and SETTING, or
 * REPAIR_ORDER_WORK_MAN_LIST and OPER_LIST, hold equal strings but remain separate constants.
 * There is no shared state and no call order to keep.
 */
package com.garviro.bean;

/**
 * Only static constants are declared, so callers read them through the class name and need no
 * instance.
 */
public class NetWorkURLBean {
    /**
     * ADDRESS ends in a slash, which is why every appended path below starts without one. Without
     * that slash, the last base segment would run into the next one, so "api" and "order" would
     * become "apiorder". This field and every field built from it are constant expressions, so
     * Java copies their values into each class that reads them at compile time. A change here
     * therefore reaches callers only after they are recompiled as well.
     */
    public static final String ADDRESS = "http://api.carshop.example/api/";
    /**
     * Sets the pattern for the rest: ADDRESS + "order/order_queue/all_order" gives the base
     * followed by the three segments order, order_queue and all_order.
     */
    public static final String ALL_ORDER = ADDRESS + "order/order_queue/all_order";
    //跟进，记录维修进度
    public static final String DESCRIPT = ADDRESS + "order/order_queue/descript";
    //开始施工单
    public static final String START_ORDER = ADDRESS + "order/order_queue/start_order";
    //加入队列
    public static final String OPER_ORDER = ADDRESS + "order/order_queue/oper_order";
    /**
     * The action is restart_repair, which differs from START_REPAIR's start_repair just below only
     * by the leading re.
     */
    public static final String RESTART_REPAIR = ADDRESS + "order/order_queue/restart_repair";
    /**
     * Shares order_queue with START_ORDER, but ends in start_repair rather than start_order.
     */
    public static final String START_REPAIR = ADDRESS + "order/order_queue/start_repair";
    //完工
    public static final String COMPLETE_ORDER = ADDRESS + "order/order_queue/complete_order";
    /**
     * Action close_order under order_queue; COMPLETE_ORDER, DENY_ORDER and ORDER_DELETE sit in the
     * same controller, each with its own action.
     */
    public static final String CLOSE_ORDER = ADDRESS + "order/order_queue/close_order";
    /**
     * The action is the bare word replace, with no order in it, unlike its order_queue neighbours.
     */
    public static final String REPLACE = ADDRESS + "order/order_queue/replace";
    //服务项目
    public static final String SERVICES = ADDRESS + "order/order/services";
    /**
     * Singular service_info under order/order, a different path from the plural services used by
     * SERVICES just above.
     */
    public static final String SERVICE_INFO = ADDRESS + "order/order/service_info";
    //热门车型
    public static final String HOT_BRANDS = ADDRESS + "order/order/hot_brands";
    //车系
    public static final String CARS_SERIES = ADDRESS + "order/order/cars_series";
    //车系的规格
    public static final String CARS_SPEC = ADDRESS + "order/order/cars_spec";
    //车牌
    public static final String CARS_LICENSE = ADDRESS + "order/repair_order/cars_license";
    /**
     * Stays under order/order with HOT_BRANDS, CARS_SERIES and CARS_SPEC, whereas CARS_LICENSE
     * above it uses order/repair_order.
     */
    public static final String CARS_BRAND = ADDRESS + "order/order/cars_brand";
    //商品列表
    public static final String COMMODS_LIST = ADDRESS + "order/order/commods_list";
    //服务订单
    public static final String SERVICES_ORDER = ADDRESS + "order/order/services_order";
    /**
     * order_channels is a different action from CHANNELS' channels and STORE_CHANNEL's
     * store_channel, although all three share order/order.
     */
    public static final String ORDER_CHANNELS = ADDRESS + "order/order/order_channels";
    //预约渠道
    public static final String CHANNELS = ADDRESS + "order/order/channels";
    //商家接车渠道
    public static final String STORE_CHANNEL = ADDRESS + "order/order/store_channel";
    //标志位改成已预约 未确认
    public static final String COMMIT_ORDER = ADDRESS + "order/order_queue/commit_order";
    public static final String HANDLE_ORDER = ADDRESS + "order/order_queue/handle_order";
    /**
     * The OVERHAUL_ constants are split across two controllers. This one, OVERHAUL_COMPLETE and
     * OVERHAUL_GET_ALL_PROJECT use order/repair_order, while OVERHAUL_ORDER_CANCLE and
     * OVERHAUL_GET_ORDER use order/order_queue. The action here is start_overhaul, which puts the
     * words of the name in reverse order.
     */
    public static final String OVERHAUL_START = ADDRESS + "order/repair_order/start_overhaul";
    /**
     * The path order/order_queue/abandon is the same string held by ABANDON further down. Editing
     * one constant leaves the other unchanged.
     */
    public static final String OVERHAUL_ORDER_CANCLE = ADDRESS + "order/order_queue/abandon";
    /**
     * The action is complete_overhaul_order, not the reverse of the constant name.
     */
    public static final String OVERHAUL_COMPLETE = ADDRESS + "order/repair_order/complete_overhaul_order";
    /**
     * Action overhaul_order, under order_queue rather than repair_order.
     */
    public static final String OVERHAUL_GET_ORDER = ADDRESS + "order/order_queue/overhaul_order";
    /**
     * The action is just overhaul under repair_order; neither get nor project appears in the path.
     */
    public static final String OVERHAUL_GET_ALL_PROJECT = ADDRESS + "order/repair_order/overhaul";
    //订单信息
    public static final String ORDER_INFO = ADDRESS + "order/order_query/order_info";
    /**
     * order_query hosts order_info, order_list, order_all, user_order and search_list; this
     * constant is order_list.
     */
    public static final String ORDER_LIST = ADDRESS + "order/order_query/order_list";
    //进店确认
    public static final String AUDITOR = ADDRESS + "order/order_queue/auditor";
    //拒绝接单
    public static final String DENY_ORDER = ADDRESS + "order/order_queue/deny_order";
    //会员信息
    public static final String ORDER_USER = ADDRESS + "order/order/order_user";
    //所有订单
    public static final String ORDER_ALL = ADDRESS + "order/order_query/order_all";
    //用户订单
    public static final String USER_ORDER = ADDRESS + "order/order_query/user_order";
    /**
     * The module switches here from order to store_staff, with controller staff_user, which
     * VERSION also uses.
     */
    public static final String STAFF = ADDRESS + "store_staff/staff_user/staff";
    //新的group
    public static final String NEW_GROUP = ADDRESS + "store_user/users/new_group";
    //新的users
    public static final String NEW_USER = ADDRESS + "store_user/users/new_user";
    /**
     * user_group, singular; USER_GROUPS below ends in user_groups.
     */
    public static final String USER_GROUP = ADDRESS + "store_user/users/user_group";
    /**
     * search_list under order/order_query. USERS_SEARCH_LIST uses the same action name under
     * store_user/users, so only the prefix tells the two paths apart.
     */
    public static final String ORDER_SEARCH_LIST = ADDRESS + "order/order_query/search_list";
    //搜索用户
    public static final String USERS_SEARCH_LIST = ADDRESS + "store_user/users/search_list";
    /**
     * search_user_list is a separate action from search_list within the same store_user/users
     * controller.
     */
    public static final String SEARCH_USER_LIST = ADDRESS + "store_user/users/search_user_list";
    public static final String NOGROUP_USERS = ADDRESS + "store_user/users/nogroup_users";
    /**
     * user_groups differs from USER_GROUP's user_group only by the final s.
     */
    public static final String USER_GROUPS = ADDRESS + "store_user/users/user_groups";
    public static final String USERS_LIST = ADDRESS + "store_user/users/users_list";
    public static final String USER_DETAILS = ADDRESS + "store_user/users/user_details";
    /**
     * Returns to order/order_queue after the run of store_user paths above it.
     */
    public static final String ORDER_DELETE = ADDRESS + "order/order_queue/order_delete";
    //购买电子联名卡
    public static final String VOUCHER = ADDRESS + "store_user/users/voucher";
    //专属优惠列表
    public static final String DISCOUNTS = ADDRESS + "store_user/users/discounts";
    //现金券
    public static final String COUPON = ADDRESS + "store_user/users/coupon";
    //设置默认车
    public static final String CARS_ROW = ADDRESS + "store_user/users/cars_row";
    //发送短信
    public static final String MOBILE = ADDRESS + "store_user/users/mobile";
    public static final String EXP_CARE = ADDRESS + "store_user/users/exp_care";
    //获取结束时间
    public static final String OPER_TIME = ADDRESS + "order/order_queue/oper_time";
    //用户备注
    public static final String USER_REMARK = ADDRESS + "store_user/users/user_remark";
    //设置
    public static final String SETTINGS = ADDRESS + "store_staff/store_set/settings";
    //报修类型
    public static final String REPAIR_TYPES = ADDRESS + "order/repair_order/repair_types";
    //故障分类
    public static final String GET_CID_SUBJECTS = ADDRESS + "order/repair_order/get_cid_subjects";
    //故障分类搜索
    public static final String SEARCH_SUBJECT = ADDRESS + "order/repair_order/search_subject";
    //更新故障项目
    public static final String MODIFY_SUBJECTS = ADDRESS + "order/repair_order/modify_subjects";
    //业务员 ---待配件、待诊断、待报价、已报价订单列表
    public static final String SELLER_SHOW_ORDER = ADDRESS + "order/repair_order/seller_show_order";
    /**
     * The action is seller_repair_wait, paired with REPAIR_ORDER_SOLVED_LIST's
     * seller_repair_solved. The dd_ and sh_ pairs further down follow the same wait and solved
     * split.
     */
    public static final String REPAIR_ORDER_WAIT_LIST = ADDRESS + "order/repair_order/seller_repair_wait";
    //已结算订单列表
    public static final String REPAIR_ORDER_SOLVED_LIST = ADDRESS + "order/repair_order/seller_repair_solved";
    /**
     * The action is the plural functions, under repair_order.
     */
    public static final String REPAIR_ORDER_FUNCTION = ADDRESS + "order/repair_order/functions";
    //车辆信息
    public static final String REPAIR_ORDER_CAR_EQUIPMENT = ADDRESS + "order/repair_order/goods";
    // 修改配件
    public static final String MODIFY_PARTS = ADDRESS + "order/repair_order/modify_parts";
    // 工单详情页面的门店确认后提交报价
    public static final String REPAIR_ORDER_SELLER_CONFIRM = ADDRESS + "order/repair_order/seller_confirm";
    //商家工单详情
    public static final String SELLER_SHOW_PARTS = ADDRESS + "order/repair_order/seller_show_parts";
    //订单创建配件分类
    public static final String GET_PARTS_CATEGORY = ADDRESS + "order/repair_order/get_parts_category";
    /**
     * get_cid_parts mirrors GET_CID_SUBJECTS's get_cid_subjects in the same repair_order
     * controller.
     */
    public static final String GET_CID_PARTS = ADDRESS + "order/repair_order/get_cid_parts";
    //维修配件项目搜索
    public static final String SEARCH_PART = ADDRESS + "order/repair_order/search_part";
    //创建工单3添加配件
    public static final String CUSTOM_PARTS = ADDRESS + "order/repair_order/custom_parts";
    /**
     * The only path under data_center/api_data; the other data_center constants use comments,
     * privateinfo or performance.
     */
    public static final String ALLDATA = ADDRESS + "data_center/api_data/alldata";
    //获取常用的配件列表
    public static final String GET_USUAL_PARTS = ADDRESS + "order/repair_order/get_usual_parts";

    //评论
    public static final String COMM = ADDRESS + "data_center/comments/comm";
    //评论图片
    public static final String COMM_PIC = ADDRESS + "data_center/comments/comm_pic";
    /**
     * The third data_center/comments path, beside comm and comm_pic.
     */
    public static final String COMM_NUMS = ADDRESS + "data_center/comments/comm_nums";
    //员工基本信息
    public static final String STAFF_INFO = ADDRESS + "data_center/privateinfo/staff_info";
    //员工业绩
    public static final String PERFORM = ADDRESS + "data_center/performance/perform";
    //门店本日最佳开单人
    public static final String TOPSELLER_DNUM = ADDRESS + "data_center/performance/topseller_dnum";
    //门店本月最佳开单人
    public static final String TOPSELLER_MNUM = ADDRESS + "data_center/performance/topseller_mnum";
    // 维修订单列表（施工）-----未开始
    public static final String REPAIR_ORDER_WORK_MAN_LIST = ADDRESS + "order/order_queue/oper_list";
    // 今日最佳总金额
    public static final String TOPSELLER_DSUM = ADDRESS + "data_center/performance/topseller_dsum";
    // 本月最佳总金额
    public static final String TOPSELLER_MSUM = ADDRESS + "data_center/performance/topseller_msum";
    // 员工今日最佳营业额
    public static final String TOPOPER_DNUM = ADDRESS + "data_center/performance/topoper_dnum";
    // 员工本月最佳营业额
    public static final String TOPOPER_MNUM = ADDRESS + "data_center/performance/topoper_mnum";
    // 工单详情页面的内容
    public static final String REPAIR_DETAILS = ADDRESS + "order/repair_order/repair_order_info";
    // 维修订单列表（施工）-----维修中 已完工
    public static final String REPAIR_ORDER_DISPATCH_SOLVED_LIST = ADDRESS + "order/repair_order/dd_repair_solved";
    // 修改工单状态
    public static final String REPAIR_OPER_ORDER = ADDRESS + "order/order_queue/repair_oper_order";
    //获取业务员列表
    public static final String MANAGE_ASSIGN = ADDRESS + "order/order_queue/manage_assign";
    //进入页面派工(获取技工列表)
    public static final String MANAGE_BUILDER_ASSGIN = ADDRESS + "order/order_queue/manage_builder_assgin";
    // 维修订单小雷达图
    public static final String LICENSE_GRAPH = ADDRESS + "order/order_queue/license_graph";
    // 维修订单列表（待接单）
    public static final String SIMPLE_ORDER_LIST = ADDRESS + "order/order_queue/simple_order_list";
    // 维修订单列表（等待维修）
    public static final String SIMPLE_QUEUE_LIST = ADDRESS + "order/order_queue/simple_queue_list";
    // 业务员接单
    public static final String ACCEPT_ORDER = ADDRESS + "order/order_queue/accept_order";
    /**
     * subject_check and RESTART_SUBJECT's restart_subject below both sit in order/repair_order.
     */
    public static final String SUBJECT_CHECK = ADDRESS + "order/repair_order/subject_check";
    public static final String RESTART_SUBJECT = ADDRESS + "order/repair_order/restart_subject";
    //上传文件
    public static final String UPLOAD_FILE = ADDRESS + "order/order_queue/upload_file";
    //添加自定义
    public static final String ADD_COUSTOM_SUBJECT = ADDRESS + "order/repair_order/add_coustom_subject";
    //分配任务
    public static final String ASSIGN = ADDRESS + "order/order_queue/assign";
    //获取订单prompt数据
    public static final String GET_APPEND_SUBJECTS_NUM = ADDRESS + "order/repair_order/get_append_subjects_num";
    //获取可追加故障项目
    public static final String GET_APPEND_SUBJECTS = ADDRESS + "order/repair_order/get_append_subjects";
    //获取常用故障项目
    public static final String GET_USUAL_SUBJECTS = ADDRESS + "order/repair_order/get_usual_subjects";
    //常用故障项目中获取常用配件
    public static final String GET_PACKAGE_SUBJECTS = ADDRESS + "order/repair_order/get_package_subjects";
    //提交商家添加故障项目
    public static final String APPEND_SUBJECTS_COMMIT = ADDRESS + "order/repair_order/append_subjects_commit";
    //解锁
    public static final String UNLOCK_ORDER = ADDRESS + "order/order_queue/unlock_order";
    //锁定
    public static final String LOCK_ORDER = ADDRESS + "order/order_queue/lock_order";
    //完工 确认
    public static final String QUALITY_CHECK = ADDRESS + "order/order_queue/quality_check";
    //列表查看信息
    public static final String QUEUE_ORDER_INFO = ADDRESS + "order/order_queue/queue_order_info";
    //展开数据
    public static final String OPER_LIST = ADDRESS + "order/order_queue/oper_list";
    //质检详情页面接口
    public static final String INSPECT_INFO = ADDRESS + "order/repair_order/inspect_info";
    //开始质检
    public static final String START_INSPECT_ORDER = ADDRESS + "order/order_queue/start_inspect_order";
    //完成质检
    public static final String COMPLETE_QUALITY = ADDRESS + "order/repair_order/complete_quality";
    /**
     * Ends in order_queue/complete_repair. COMPLETE_QUALITY just above uses
     * repair_order/complete_quality, and COMPLETE_ORDER uses order_queue/complete_order.
     */
    public static final String COMPLETE_REPAIR = ADDRESS + "order/order_queue/complete_repair";
    /**
     * Shares order_queue with MANAGE_ASSIGN; the simple_ prefix on the action is the only
     * difference, as with simple_order_list and simple_queue_list.
     */
    public static final String SIMPLE_MANAGE_ASSIGN = ADDRESS + "order/order_queue/simple_manage_assign";
    // 下拉刷新默认图片
    public static final String ERROR_IMAGE = "http://img.carshop.example/i/9/c3917079664517288_482.png";
    /**
     * quality_info under repair_order, a separate action from INSPECT_INFO's inspect_info in the
     * same controller.
     */
    public static final String QUALITY_INFO = ADDRESS + "order/repair_order/quality_info";
    //弃用
    public static final String ABANDON = ADDRESS + "order/order_queue/abandon";
    /**
     * Holds the same string as SELLER_SHOW_ORDER, order/repair_order/seller_show_order, so two
     * names reach one path. Editing one leaves the other unchanged.
     */
    public static final String REPAIR_ORDER_QUOTE = ADDRESS + "order/repair_order/seller_show_order";
    //订单追加项目列表
    public static final String ORDER_SUBJECTS = ADDRESS + "order/repair_order/order_subjects";
    //获取整车信息
    public static final String REPAIR_ORDER_INDEX = ADDRESS + "order/repair_order/index";
    //意外中止
    public static final String REPAIR_ORDER_INTERUP_ORDER = ADDRESS + "order/repair_order/interup_order";
    //业务员首页--待确认追加
    public static final String REPAIR_ORDER_DISPATCH_WAIT_LIST = ADDRESS + "order/repair_order/dd_repair_wait";

    //设置
    public static final String SETTING = ADDRESS + "store_staff/store_set/settings";

    //检查更新
    public static final String VERSION = ADDRESS + "store_staff/staff_user/version";

    /**
     * The name says upload, but the action is audit_affirm_order under repair_order, next to the
     * sh_repair_wait and sh_repair_solved lists below.
     */
    public static final String REPAIR_ORDER_AUDIT_UPLOAD = ADDRESS + "order/repair_order/audit_affirm_order";
    //待确认
    public static final String REPAIR_ORDER_AUDIT_WAIT_LIST = ADDRESS + "order/repair_order/sh_repair_wait";
    /**
     * Pairs with REPAIR_ORDER_AUDIT_WAIT_LIST above: sh_repair_solved against sh_repair_wait.
     */
    public static final String REPAIR_ORDER_AUDIT_SOLVED_LIST= ADDRESS + "order/repair_order/sh_repair_solved";
}
