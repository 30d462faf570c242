/*
 * Maps the app's data-bound layouts three ways: a root tag string to a layout resource ID, a
 * layout resource ID plus an inflated view to a binding object, and a small integer ID to a name.
 * getLayoutId matches the whole tag against a fixed list of strings and returns the R.layout ID.
 * getDataBinder then hands the view and component to the static bind method of the class listed
 * for that ID. A tag missing from the second switch yields 0, and an ID missing from the first
 * switch yields null, so a layout reaches its binding only if both switches list it. The class has
 * no instance fields, so its methods may be called in any order and on any instance with the same
 * results.
 */
package android.databinding;

/**
 * The class a data-binding build generates for DataBindingUtil: it maps each layout of the app to
 * its binding class (one case per layout, named by the layout's root tag "layout/NAME_0").
 */
class DataBinderMapper {
    /**
     * Package-private compile-time constant holding 19; because it is static final with a constant
     * initializer, any class that reads it copies the value 19 into its own code, so a change here
     * reaches such a reader only after that reader is rebuilt.
     */
    final static int TARGET_MIN_SDK = 19;

    /**
     * Empty no-argument constructor; with no instance state to set up, separate instances give
     * identical answers, and one shared instance serves as well as many.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for a view inflated from the layout whose resource ID is layoutId. It
     * passes the view and bindingComponent unchanged to the static bind method of the class chosen
     * for that layout. Each case returns at once, so no case falls through into the next and no
     * break is needed. An ID that matches no case skips the whole switch and reaches the final
     * return of null, so callers must handle a null result.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Case labels must be constant expressions, so each R.layout field below has to be a
        // compile-time constant int, and two layouts sharing one ID would be a duplicate label
        // that stops compilation. The cases run in ascending ASCII order of the layout names only
        // for reading; a switch picks its case by value, so moving a case changes nothing.
        switch (layoutId) {
            // The simplest form of the pattern: a view from R.layout.activity_main comes back as
            // an ActivityMainBinding, the class name being the layout name in upper camel case
            // plus Binding; several later cases depart from this form, so the layout name alone
            // does not predict the class.
            case com.garviro.R.layout.activity_main:
                return com.garviro.ActivityMainBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.add_ait_fragment:
                return com.garviro.AddAitFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.add_order_select_service:
                return com.garviro.AddOrderSelectServiceBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.ait_show:
                return com.garviro.AitShowBinding.bind(view, bindingComponent);
            // The class name leaves out the layout's first word: custom_project_delete_dialog
            // binds through ProjectDeleteDialogBinding, so a search for
            // CustomProjectDeleteDialogBinding finds nothing, and renaming the class means
            // changing this call or the file stops compiling.
            case com.garviro.R.layout.custom_project_delete_dialog:
                return com.garviro.ProjectDeleteDialogBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.custom_test_video_dialog:
                return com.garviro.CustomTestVideoDialogBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_appointment_detail:
                return com.garviro.DialogAppointmentDetailBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_calender:
                return com.garviro.DialogCalenderBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_check_plate:
                return com.garviro.DialogCheckPlateBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_choose_insure:
                return com.garviro.DialogChooseInsureBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_choose_sex:
                return com.garviro.DialogChooseSexBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_choose_user_label:
                return com.garviro.DialogChooseUserLabelBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_choose_usertype:
                return com.garviro.DialogChooseUsertypeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_close_vin_input:
                return com.garviro.DialogCloseVinInputBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_notice_vin:
                return com.garviro.DialogNoticeVinBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.dialog_parts_sale:
                return com.garviro.DialogPartsSaleBinding.bind(view, bindingComponent);
            // The layout constant keeps the spelling fragement_task while the class is
            // FragmentTaskBinding; the two spellings must stay as they are, the first matching the
            // resource name and the tag in getLayoutId, the second matching the class.
            case com.garviro.R.layout.fragement_task:
                return com.garviro.FragmentTaskBinding.bind(view, bindingComponent);
            // fragmen_select_relo binds through SelectReloBinding, which keeps neither the
            // layout's first word nor its spelling; only this case and the matching tag in
            // getLayoutId tie the layout to that class.
            case com.garviro.R.layout.fragmen_select_relo:
                return com.garviro.SelectReloBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_abnormal_order:
                return com.garviro.FragmentAbnormalOrderBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_about_us:
                return com.garviro.FragmentAboutUsBinding.bind(view, bindingComponent);
            // From here several fragment_ layouts bind through classes without the Fragment
            // prefix, such as fragment_add_consumable to AddConsumableBinding and
            // fragment_al_pick_material to AlPickMaterialBinding, while their neighbours keep it,
            // so this switch is the place to look up which class a layout uses.
            case com.garviro.R.layout.fragment_add_consumable:
                return com.garviro.AddConsumableBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_add_maintenance_accessories:
                return com.garviro.FragmentAddMaintenanceAccessoriesBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_al_pick_material:
                return com.garviro.AlPickMaterialBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_appointment:
                return com.garviro.FragmentAppointmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_bad_order_visit:
                return com.garviro.FragmentBadOrderVisitBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_battery_voltage:
                return com.garviro.FragmentBatteryVoltageBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_birthday:
                return com.garviro.FragmentBirthdayBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_car_fault:
                return com.garviro.FragmentCarFaultBinding.bind(view, bindingComponent);
            // fragment_car_photo_info binds through CarPhotoInfoBinding while the next layout,
            // fragment_car_photo_interior_info, keeps the full
            // FragmentCarPhotoInteriorInfoBinding, so two closely named layouts follow different
            // class naming forms.
            case com.garviro.R.layout.fragment_car_photo_info:
                return com.garviro.CarPhotoInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_car_photo_interior_info:
                return com.garviro.FragmentCarPhotoInteriorInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_change_check:
                return com.garviro.FragmentChangeCheckBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_check_infomation:
                return com.garviro.FragmentCheckInfomationBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_choose_broken:
                return com.garviro.FragmentChooseBrokenBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_course_update:
                return com.garviro.FragmentCourseUpdateBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_custom_fitting:
                return com.garviro.FragmentCustomFittingBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_custom_items:
                return com.garviro.FragmentCustomItemsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_day:
                return com.garviro.FragmentDayBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_edit_user_sa:
                return com.garviro.FragmentEditUserSaBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_exem_detail:
                return com.garviro.FragmentExemDetailBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_exterior_check:
                return com.garviro.FragmentExteriorCheckBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_fault_list:
                return com.garviro.FragmentFaultListBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_find:
                return com.garviro.FragmentFindBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_find_info:
                return com.garviro.FragmentFindInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_history_undo_project:
                return com.garviro.FragmentHistoryUndoProjectBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_history_watch:
                return com.garviro.FragmentHistoryWatchBinding.bind(view, bindingComponent);
            // fragment_home and fragment_sa_home further down are separate layouts with separate
            // IDs and classes: this case yields FragmentHomeBinding and the other yields
            // HomeBinding, so the class named HomeBinding is not the binding for this layout.
            case com.garviro.R.layout.fragment_home:
                return com.garviro.FragmentHomeBinding.bind(view, bindingComponent);
            // The words of this class are reordered relative to the layout: fragment_home_work
            // gives HomeWorkFragmentBinding with Fragment moved to the end, the same order that
            // ProfitFragmentBinding, WebCountFragmentBinding and WheelHubFragmentBinding use
            // further down.
            case com.garviro.R.layout.fragment_home_work:
                return com.garviro.HomeWorkFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_image:
                return com.garviro.FragmentImageBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_inquiry:
                return com.garviro.FragmentInquiryBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_insure:
                return com.garviro.FragmentInsureBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_intelligent_detection_ait:
                return com.garviro.FragmentIntelligentDetectionAitBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_intelligent_detection_choose:
                return com.garviro.FragmentIntelligentDetectionChooseBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_intelligent_detection_insert:
                return com.garviro.FragmentIntelligentDetectionInsertBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_intelligent_takecar_check:
                return com.garviro.FragmentIntelligentTakecarCheckBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_interior_check:
                return com.garviro.FragmentInteriorCheckBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_item:
                return com.garviro.FragmentItemBinding.bind(view, bindingComponent);
            // fragment_item_test binds through TestItemBinding, which swaps the two words, while
            // fragment_item just above binds through FragmentItemBinding; these are two different
            // classes for two different layout IDs, and one cannot stand in for the other.
            case com.garviro.R.layout.fragment_item_test:
                return com.garviro.TestItemBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_loss:
                return com.garviro.FragmentLossBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_maintain:
                return com.garviro.FragmentMaintainBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_message_tell:
                return com.garviro.FragmentMessageTellBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_month:
                return com.garviro.FragmentMonthBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_my_collect:
                return com.garviro.FragmentMyCollectBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_my_course:
                return com.garviro.FragmentMyCourseBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_my_exam:
                return com.garviro.FragmentMyExamBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_mynews:
                return com.garviro.FragmentMynewsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_no_pick_material:
                return com.garviro.FragmentNoPickMaterialBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_normal_check:
                return com.garviro.FragmentNormalCheckBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_order_ait_product:
                return com.garviro.FragmentOrderAitProductBinding.bind(view, bindingComponent);
            // The five fragment_parts layouts from here all keep the Fragment prefix in their
            // class names, so for this group the class can be read straight from the layout name,
            // e.g. fragment_parts_tasksetup gives FragmentPartsTasksetupBinding.
            case com.garviro.R.layout.fragment_parts:
                return com.garviro.FragmentPartsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_parts_new:
                return com.garviro.FragmentPartsNewBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_parts_sell:
                return com.garviro.FragmentPartsSellBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_parts_store:
                return com.garviro.FragmentPartsStoreBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_parts_tasksetup:
                return com.garviro.FragmentPartsTasksetupBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_people:
                return com.garviro.FragmentPeopleBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_people_details:
                return com.garviro.FragmentPeopleDetailsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_pick_material:
                return com.garviro.FragmentPickMaterialBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_profit:
                return com.garviro.ProfitFragmentBinding.bind(view, bindingComponent);
            // fragment_recommend_parts_list gives RecommendPartsListBinding; the similarly named
            // SaRecommendPartsBinding and WkRecommendPartsBinding further down belong to other
            // layouts with their own IDs, so the shared RecommendParts stem does not make the
            // classes interchangeable.
            case com.garviro.R.layout.fragment_recommend_parts_list:
                return com.garviro.RecommendPartsListBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_add_parts_home:
                return com.garviro.FragmentSaAddPartsHomeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_add_parts_search:
                return com.garviro.FragmentSaAddPartsSearchBinding.bind(view, bindingComponent);
            // Within the fragment_sa_ layouts the prefix handling varies: most keep FragmentSa, as
            // in FragmentSaAddProjectHomeBinding two cases down, but this one gives
            // SaAddProjectClassifyBinding, and some below drop both words.
            case com.garviro.R.layout.fragment_sa_add_project_classify:
                return com.garviro.SaAddProjectClassifyBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_add_project_home:
                return com.garviro.FragmentSaAddProjectHomeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_add_project_search:
                return com.garviro.FragmentSaAddProjectSearchBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_ait_introduce:
                return com.garviro.FragmentSaAitIntroduceBinding.bind(view, bindingComponent);
            // fragment_sa_and_car_info gives SaAndCarInfoBinding, while fragment_sa_car_info a few
            // cases down gives FragmentSaCarInfoBinding; the two CarInfo classes bind different
            // layouts and are chosen only by their distinct IDs.
            case com.garviro.R.layout.fragment_sa_and_car_info:
                return com.garviro.SaAndCarInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_appointment_info:
                return com.garviro.FragmentSaAppointmentInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_build_order:
                return com.garviro.FragmentSaBuildOrderBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_build_order_finish:
                return com.garviro.FragmentSaBuildOrderFinishBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_car_brand:
                return com.garviro.FragmentSaCarBrandBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_car_info:
                return com.garviro.FragmentSaCarInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_car_series:
                return com.garviro.FragmentSaCarSeriesBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_car_spec:
                return com.garviro.FragmentSaCarSpecBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_customer_demand:
                return com.garviro.FragmentSaCustomerDemandBinding.bind(view, bindingComponent);
            // The three edie layouts from here and the edit layouts after them are separate
            // layouts; their names differ in one letter but their IDs differ, so each reaches its
            // own class, and the spellings in the constants and class names must stay as they are.
            case com.garviro.R.layout.fragment_sa_edie_project:
                return com.garviro.FragmentSaEdieProjectBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_edie_project_add:
                return com.garviro.FragmentSaEdieProjectAddBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_edie_project_people:
                return com.garviro.FragmentSaEdieProjectPeopleBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_edit_add_parts_two:
                return com.garviro.FragmentSaEditAddPartsTwoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_edit_add_project_three:
                return com.garviro.FragmentSaEditAddProjectThreeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_edit_add_project_two:
                return com.garviro.FragmentSaEditAddProjectTwoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_edit_parts:
                return com.garviro.FragmentSaEditPartsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_edit_user_info:
                return com.garviro.FragmentSaEditUserInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_finish_order:
                return com.garviro.FragmentSaFinishOrderBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_function:
                return com.garviro.FragmentSaFunctionBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_green_detection:
                return com.garviro.FragmentSaGreenDetectionBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_history:
                return com.garviro.FragmentSaHistoryBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_history_maintain:
                return com.garviro.FragmentSaHistoryMaintainBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_history_parts_maintain:
                return com.garviro.FragmentSaHistoryPartsMaintainBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_history_project:
                return com.garviro.FragmentSaHistoryProjectBinding.bind(view, bindingComponent);
            // fragment_sa_home binds through HomeBinding, which carries neither Fragment nor Sa,
            // and is distinct from FragmentHomeBinding bound above for fragment_home; code that
            // needs this layout's binding must expect HomeBinding.
            case com.garviro.R.layout.fragment_sa_home:
                return com.garviro.HomeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_info_show:
                return com.garviro.FragmentSaInfoShowBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_input_info:
                return com.garviro.FragmentSaInputInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_input_user_info:
                return com.garviro.FragmentSaInputUserInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_maintain_project:
                return com.garviro.FragmentSaMaintainProjectBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_manual_input:
                return com.garviro.FragmentSaManualInputBinding.bind(view, bindingComponent);
            // fragment_sa_me and fragment_sa_message are different layouts with different IDs, so
            // this case gives MeBinding and the next gives MessageBinding; their tags in
            // getLayoutId are kept apart by exact string matching.
            case com.garviro.R.layout.fragment_sa_me:
                return com.garviro.MeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_message:
                return com.garviro.MessageBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_oil:
                return com.garviro.FragmentSaOilBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_old_customer:
                return com.garviro.FragmentSaOldCustomerBinding.bind(view, bindingComponent);
            // fragment_sa_open_order binds through OpenOrderBinding without either prefix word,
            // unlike FragmentSaOrderInfoBinding a few cases down, so similar order layouts do not
            // share a naming form.
            case com.garviro.R.layout.fragment_sa_open_order:
                return com.garviro.OpenOrderBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_order_ait_show:
                return com.garviro.FragmentSaOrderAitShowBinding.bind(view, bindingComponent);
            // fragment_sa_order_ait_show_web binds through SaOrderAitShowWebBinding while
            // fragment_sa_order_ait_show just above keeps FragmentSaOrderAitShowBinding; the
            // shared name prefix does not link the two layouts in this switch.
            case com.garviro.R.layout.fragment_sa_order_ait_show_web:
                return com.garviro.SaOrderAitShowWebBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_order_info:
                return com.garviro.FragmentSaOrderInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_perfect_info:
                return com.garviro.FragmentSaPerfectInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_produce_list:
                return com.garviro.FragmentSaProduceListBinding.bind(view, bindingComponent);
            // The two sa recommend layouts bind through SaRecommendPartsBinding and
            // SaRecommendProjectBinding, keeping Sa but dropping Fragment, so they differ in form
            // from the FragmentSa classes around them.
            case com.garviro.R.layout.fragment_sa_recommend_parts:
                return com.garviro.SaRecommendPartsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_recommend_project:
                return com.garviro.SaRecommendProjectBinding.bind(view, bindingComponent);
            // From here to fragment_sa_selection_order_type the classes drop both Fragment and Sa,
            // e.g. RepairOrderInfoBinding and ScanLicenseBinding, except SaSearchWorkBenchBinding,
            // which keeps Sa.
            case com.garviro.R.layout.fragment_sa_repair_order_info:
                return com.garviro.RepairOrderInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_scan_license:
                return com.garviro.ScanLicenseBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_scan_plate_result:
                return com.garviro.ScanPlateResultBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_search_work_bench:
                return com.garviro.SaSearchWorkBenchBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_selection_order_type:
                return com.garviro.SelectionOrderTypeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_setting_insurance:
                return com.garviro.FragmentSaSettingInsuranceBinding.bind(view, bindingComponent);
            // fragment_sa_two_level gives TwoLevelBinding, yet the next layout,
            // fragment_sa_two_level_parts, gives FragmentSaTwoLevelPartsBinding, so neighbouring
            // layouts with a shared stem follow different forms.
            case com.garviro.R.layout.fragment_sa_two_level:
                return com.garviro.TwoLevelBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_two_level_parts:
                return com.garviro.FragmentSaTwoLevelPartsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_vin_input:
                return com.garviro.FragmentSaVinInputBinding.bind(view, bindingComponent);
            // The five washing layouts from here use two class forms: SaWashingBuildOrderBinding
            // and SaWashingProduceAddBinding keep Sa in front, while the demand, package and
            // produce list layouts move Fragment to the end, as in WashingDemandFragmentBinding.
            case com.garviro.R.layout.fragment_sa_washing_build_order:
                return com.garviro.SaWashingBuildOrderBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_washing_demand:
                return com.garviro.WashingDemandFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_washing_package:
                return com.garviro.WashingPackageFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_washing_produce_add:
                return com.garviro.SaWashingProduceAddBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_washing_produce_list:
                return com.garviro.WashingProduceListFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_sa_work_bench:
                return com.garviro.FragmentSaWorkBenchBinding.bind(view, bindingComponent);
            // Every layout from fragment_screening to fragment_unit_save binds through a class
            // without the Fragment prefix, e.g. ScreeningBinding and SettingBinding, while
            // fragment_upload_contact after them returns to FragmentUploadContactBinding.
            case com.garviro.R.layout.fragment_screening:
                return com.garviro.ScreeningBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_setting:
                return com.garviro.SettingBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_shop_data:
                return com.garviro.ShopDataBinding.bind(view, bindingComponent);
            // fragment_shop_datanew binds through ShopDataNewBinding, with a capital N that the
            // layout name lacks; class names are case-sensitive, so a reference to
            // ShopDatanewBinding would not compile.
            case com.garviro.R.layout.fragment_shop_datanew:
                return com.garviro.ShopDataNewBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_shop_setting:
                return com.garviro.ShopSettingBinding.bind(view, bindingComponent);
            // fragment_shops_data is a different layout from fragment_shop_data two cases up; it
            // binds through ShopsDataBinding, and the comparison of IDs keeps the two apart
            // however alike their names are.
            case com.garviro.R.layout.fragment_shops_data:
                return com.garviro.ShopsDataBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_solve_fault:
                return com.garviro.SolveFaultBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_study_center:
                return com.garviro.StudyCenterBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_study_home:
                return com.garviro.StudyHomeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_suggestion:
                return com.garviro.SuggestionBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_system_message:
                return com.garviro.SystemMessageBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_tyre_pressure:
                return com.garviro.TyrePressureBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_unit_save:
                return com.garviro.UnitSaveBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_upload_contact:
                return com.garviro.FragmentUploadContactBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user:
                return com.garviro.FragmentUserBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user_agreement:
                return com.garviro.FragmentUserAgreementBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user_info:
                return com.garviro.FragmentUserInfoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user_info_update:
                return com.garviro.FragmentUserInfoUpdateBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user_sa:
                return com.garviro.FragmentUserSaBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user_search:
                return com.garviro.FragmentUserSearchBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user_search_sa:
                return com.garviro.FragmentUserSearchSaBinding.bind(view, bindingComponent);
            // fragment_user_setting keeps FragmentUserSettingBinding while fragment_setting and
            // fragment_shop_setting above bind through SettingBinding and ShopSettingBinding, so
            // three setting layouts reach three different classes.
            case com.garviro.R.layout.fragment_user_setting:
                return com.garviro.FragmentUserSettingBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user_update:
                return com.garviro.FragmentUserUpdateBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_user_update_phone:
                return com.garviro.FragmentUserUpdatePhoneBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_vehicle_annual_inspection:
                return com.garviro.FragmentVehicleAnnualInspectionBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_verify_scheme:
                return com.garviro.FragmentVerifySchemeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_video_detail:
                return com.garviro.FragmentVideoDetailBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_video_live:
                return com.garviro.FragmentVideoLiveBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_video_test:
                return com.garviro.FragmentVideoTestBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_video_test_answer:
                return com.garviro.FragmentVideoTestAnswerBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_video_test_end:
                return com.garviro.FragmentVideoTestEndBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_video_test_start:
                return com.garviro.FragmentVideoTestStartBinding.bind(view, bindingComponent);
            // The two web layouts differ in form: fragment_web_count gives WebCountFragmentBinding
            // with Fragment at the end, and fragment_web_study gives WebStudyBinding with no
            // Fragment at all.
            case com.garviro.R.layout.fragment_web_count:
                return com.garviro.WebCountFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_web_study:
                return com.garviro.WebStudyBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wheel_hub:
                return com.garviro.WheelHubFragmentBinding.bind(view, bindingComponent);
            // fragment_wk_add_project_home binds through AddProjectHomeFragmentBinding, dropping
            // Wk and moving Fragment to the end, while fragment_sa_add_project_home above uses
            // FragmentSaAddProjectHomeBinding; the shared AddProjectHome stem does not make them
            // one class.
            case com.garviro.R.layout.fragment_wk_add_project_home:
                return com.garviro.AddProjectHomeFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_affirm_project:
                return com.garviro.WkAffirmProjectBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_capacity_diagnose:
                return com.garviro.FragmentWkCapacityDiagnoseBinding.bind(view, bindingComponent);
            // The two wk edit_add_project layouts use different class forms: the three variant
            // binds through EditAddProjectThreeFragmentBinding and the two variant through
            // WkEditAddProjectTwoBinding.
            case com.garviro.R.layout.fragment_wk_edit_add_project_three:
                return com.garviro.EditAddProjectThreeFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_edit_add_project_two:
                return com.garviro.WkEditAddProjectTwoBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_home:
                return com.garviro.FragmentWkHomeBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_intelligent_detection_choose:
                return com.garviro.FragmentWkIntelligentDetectionChooseBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_intelligent_detection_insert:
                return com.garviro.FragmentWkIntelligentDetectionInsertBinding.bind(view, bindingComponent);
            // fragment_wk_order_detail gives WkOrderDetailBinding while the wk layouts on either
            // side keep FragmentWk, so this group is not uniform either.
            case com.garviro.R.layout.fragment_wk_order_detail:
                return com.garviro.WkOrderDetailBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_point_test:
                return com.garviro.FragmentWkPointTestBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_point_test_list:
                return com.garviro.FragmentWkPointTestListBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_point_test_step:
                return com.garviro.FragmentWkPointTestStepBinding.bind(view, bindingComponent);
            // From fragment_wk_project to fragment_wk_work_bench the classes drop Fragment and
            // keep Wk, except fragment_wk_test_order, whose class TestOrderBinding drops Wk too.
            case com.garviro.R.layout.fragment_wk_project:
                return com.garviro.WkProjectBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_project_parts:
                return com.garviro.WkProjectPartsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_recommend_parts:
                return com.garviro.WkRecommendPartsBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_recommend_project:
                return com.garviro.WkRecommendProjectBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_search_work_bench:
                return com.garviro.WkSearchWorkBenchBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_study_center:
                return com.garviro.WkStudyCenterBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_test_order:
                return com.garviro.TestOrderBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.fragment_wk_work_bench:
                return com.garviro.WkWorkBenchBinding.bind(view, bindingComponent);
            // fragment_year_task binds through YearTaskBinding, while fragement_task near the top
            // binds through FragmentTaskBinding; the two Task classes belong to different layouts.
            case com.garviro.R.layout.fragment_year_task:
                return com.garviro.YearTaskBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.info_insurance_dialog:
                return com.garviro.InfoInsuranceDialogBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.info_perfect_dialog:
                return com.garviro.InfoPerfectDialogBinding.bind(view, bindingComponent);
            // This class, like ItemViewBinding below, sits in the databinding subpackage of the
            // app's package rather than beside the other binding classes, so its qualified name
            // differs in one segment; moving either class means changing the qualified name here.
            case com.garviro.R.layout.item_answer_test:
                return com.garviro.databinding.ItemAnswerTestBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.item_calender:
                return com.garviro.ItemCalenderBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.item_calender_month:
                return com.garviro.ItemCalenderMonthBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.item_view:
                return com.garviro.databinding.ItemViewBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.license_plate_result_item:
                return com.garviro.LicensePlateResultItemBinding.bind(view, bindingComponent);
            // The class capitalises the X inside weixiu, giving
            // LicensePlateResultWeiXiuFragmentBinding, and the ximei variant below does the same
            // with XiMei; class names are case-sensitive, so these capitals must be kept in any
            // reference.
            case com.garviro.R.layout.license_plate_result_weixiu_fragment:
                return com.garviro.LicensePlateResultWeiXiuFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.license_plate_result_ximei_fragment:
                return com.garviro.LicensePlateResultXiMeiFragmentBinding.bind(view, bindingComponent);
            // loginfragment is one word in the layout name but the class splits it into
            // LoginFragmentBinding, so the class cannot be found by searching for the layout name.
            case com.garviro.R.layout.loginfragment:
                return com.garviro.LoginFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.new_parts_or_modify_fragment:
                return com.garviro.NewPartsOrModifyFragmentBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.photo_dialog:
                return com.garviro.PhotoDialogBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.pop_ait_show:
                return com.garviro.PopAitShowBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.pop_new_ait_dialog:
                return com.garviro.PopNewAitDialogBinding.bind(view, bindingComponent);
            // pop_register_user binds through RegisterUserPopBinding, moving Pop to the end, while
            // the other pop_ layouts keep Pop in front, as in PopAitShowBinding and
            // PopWkNoAitBinding.
            case com.garviro.R.layout.pop_register_user:
                return com.garviro.RegisterUserPopBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.pop_wk_no_ait:
                return com.garviro.PopWkNoAitBinding.bind(view, bindingComponent);
            // serial_numberl_list_fragment binds through SerialNumberListBinding, which drops the
            // letter after number and the Fragment word; the tag in getLayoutId keeps the layout's
            // spelling.
            case com.garviro.R.layout.serial_numberl_list_fragment:
                return com.garviro.SerialNumberListBinding.bind(view, bindingComponent);
            // simple_weixiu_item_fragment binds through SimpleWeiXiuItemBinding, dropping the
            // trailing Fragment that LicensePlateResultWeiXiuFragmentBinding above keeps.
            case com.garviro.R.layout.simple_weixiu_item_fragment:
                return com.garviro.SimpleWeiXiuItemBinding.bind(view, bindingComponent);
            case com.garviro.R.layout.splash_layout:
                return com.garviro.SplashLayoutBinding.bind(view, bindingComponent);
            // touchimage_viewpager binds through TouchImageViewPagerBinding, which splits both
            // joined words of the layout name into separately capitalised parts.
            case com.garviro.R.layout.touchimage_viewpager:
                return com.garviro.TouchImageViewPagerBinding.bind(view, bindingComponent);
            // The final case; an ID past this point has matched nothing above, and control leaves
            // the switch for the null return.
            case com.garviro.R.layout.weixiu_item_content:
                return com.garviro.WeiXiuItemContentBinding.bind(view, bindingComponent);
        }
        // Reached only when layoutId matches no case, for example 0 from getLayoutId for an
        // unknown tag, since no R.layout constant is 0; the null tells the caller that no class
        // here binds that layout.
        return null;
    }

    /**
     * Overload taking several root views for one layout ID; it returns null for every argument, so
     * a caller using this form gets no binding and must treat null as the outcome.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // No layout of the app has a <merge> root.
        return null;
    }

    /**
     * Returns the R.layout ID for a root tag of the form "layout/" plus the layout name plus "_0".
     * The match is on the whole string and is case-sensitive, so "layout/fragment_home_0" gives
     * R.layout.fragment_home while "layout/fragment_home", "layout/fragment_home_1" and
     * "Layout/fragment_home_0" all give 0. An ID found here still needs a case in getDataBinder to
     * become a binding.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so this guard must come before
        // the switch; it turns a missing tag into the same 0 that an unknown tag gives.
        if (tag == null) {
            // Zero is the value Android reserves for no resource, so it cannot be confused with
            // any R.layout ID returned below.
            return 0;
        }
        // Matching uses String.equals on the whole tag, and the labels must be distinct constants,
        // so a duplicated tag would stop compilation; order of the labels has no effect on which
        // one matches.
        switch (tag) {
            // Worked through: "layout/activity_main_0" equals this label and returns
            // R.layout.activity_main, which getDataBinder then maps to ActivityMainBinding; the
            // tag follows the layout name, never the class name.
            case "layout/activity_main_0":
                return com.garviro.R.layout.activity_main;
            case "layout/add_ait_fragment_0":
                return com.garviro.R.layout.add_ait_fragment;
            case "layout/add_order_select_service_0":
                return com.garviro.R.layout.add_order_select_service;
            case "layout/ait_show_0":
                return com.garviro.R.layout.ait_show;
            case "layout/custom_project_delete_dialog_0":
                return com.garviro.R.layout.custom_project_delete_dialog;
            case "layout/custom_test_video_dialog_0":
                return com.garviro.R.layout.custom_test_video_dialog;
            case "layout/dialog_appointment_detail_0":
                return com.garviro.R.layout.dialog_appointment_detail;
            case "layout/dialog_calender_0":
                return com.garviro.R.layout.dialog_calender;
            case "layout/dialog_check_plate_0":
                return com.garviro.R.layout.dialog_check_plate;
            case "layout/dialog_choose_insure_0":
                return com.garviro.R.layout.dialog_choose_insure;
            case "layout/dialog_choose_sex_0":
                return com.garviro.R.layout.dialog_choose_sex;
            case "layout/dialog_choose_user_label_0":
                return com.garviro.R.layout.dialog_choose_user_label;
            case "layout/dialog_choose_usertype_0":
                return com.garviro.R.layout.dialog_choose_usertype;
            case "layout/dialog_close_vin_input_0":
                return com.garviro.R.layout.dialog_close_vin_input;
            case "layout/dialog_notice_vin_0":
                return com.garviro.R.layout.dialog_notice_vin;
            case "layout/dialog_parts_sale_0":
                return com.garviro.R.layout.dialog_parts_sale;
            // The tag keeps the layout's spelling fragement_task, not the class's FragmentTask; a
            // tag written "layout/fragment_task_0" matches no label and returns 0.
            case "layout/fragement_task_0":
                return com.garviro.R.layout.fragement_task;
            case "layout/fragmen_select_relo_0":
                return com.garviro.R.layout.fragmen_select_relo;
            case "layout/fragment_abnormal_order_0":
                return com.garviro.R.layout.fragment_abnormal_order;
            case "layout/fragment_about_us_0":
                return com.garviro.R.layout.fragment_about_us;
            case "layout/fragment_add_consumable_0":
                return com.garviro.R.layout.fragment_add_consumable;
            case "layout/fragment_add_maintenance_accessories_0":
                return com.garviro.R.layout.fragment_add_maintenance_accessories;
            case "layout/fragment_al_pick_material_0":
                return com.garviro.R.layout.fragment_al_pick_material;
            case "layout/fragment_appointment_0":
                return com.garviro.R.layout.fragment_appointment;
            case "layout/fragment_bad_order_visit_0":
                return com.garviro.R.layout.fragment_bad_order_visit;
            case "layout/fragment_battery_voltage_0":
                return com.garviro.R.layout.fragment_battery_voltage;
            case "layout/fragment_birthday_0":
                return com.garviro.R.layout.fragment_birthday;
            case "layout/fragment_car_fault_0":
                return com.garviro.R.layout.fragment_car_fault;
            case "layout/fragment_car_photo_info_0":
                return com.garviro.R.layout.fragment_car_photo_info;
            case "layout/fragment_car_photo_interior_info_0":
                return com.garviro.R.layout.fragment_car_photo_interior_info;
            case "layout/fragment_change_check_0":
                return com.garviro.R.layout.fragment_change_check;
            case "layout/fragment_check_infomation_0":
                return com.garviro.R.layout.fragment_check_infomation;
            case "layout/fragment_choose_broken_0":
                return com.garviro.R.layout.fragment_choose_broken;
            case "layout/fragment_course_update_0":
                return com.garviro.R.layout.fragment_course_update;
            case "layout/fragment_custom_fitting_0":
                return com.garviro.R.layout.fragment_custom_fitting;
            case "layout/fragment_custom_items_0":
                return com.garviro.R.layout.fragment_custom_items;
            case "layout/fragment_day_0":
                return com.garviro.R.layout.fragment_day;
            case "layout/fragment_edit_user_sa_0":
                return com.garviro.R.layout.fragment_edit_user_sa;
            case "layout/fragment_exem_detail_0":
                return com.garviro.R.layout.fragment_exem_detail;
            case "layout/fragment_exterior_check_0":
                return com.garviro.R.layout.fragment_exterior_check;
            case "layout/fragment_fault_list_0":
                return com.garviro.R.layout.fragment_fault_list;
            case "layout/fragment_find_0":
                return com.garviro.R.layout.fragment_find;
            case "layout/fragment_find_info_0":
                return com.garviro.R.layout.fragment_find_info;
            case "layout/fragment_history_undo_project_0":
                return com.garviro.R.layout.fragment_history_undo_project;
            case "layout/fragment_history_watch_0":
                return com.garviro.R.layout.fragment_history_watch;
            // Labels sharing a prefix cannot capture each other: "layout/fragment_home_0" and
            // "layout/fragment_home_work_0" are compared as whole strings, so each returns its own
            // ID.
            case "layout/fragment_home_0":
                return com.garviro.R.layout.fragment_home;
            case "layout/fragment_home_work_0":
                return com.garviro.R.layout.fragment_home_work;
            case "layout/fragment_image_0":
                return com.garviro.R.layout.fragment_image;
            case "layout/fragment_inquiry_0":
                return com.garviro.R.layout.fragment_inquiry;
            case "layout/fragment_insure_0":
                return com.garviro.R.layout.fragment_insure;
            case "layout/fragment_intelligent_detection_ait_0":
                return com.garviro.R.layout.fragment_intelligent_detection_ait;
            case "layout/fragment_intelligent_detection_choose_0":
                return com.garviro.R.layout.fragment_intelligent_detection_choose;
            case "layout/fragment_intelligent_detection_insert_0":
                return com.garviro.R.layout.fragment_intelligent_detection_insert;
            case "layout/fragment_intelligent_takecar_check_0":
                return com.garviro.R.layout.fragment_intelligent_takecar_check;
            case "layout/fragment_interior_check_0":
                return com.garviro.R.layout.fragment_interior_check;
            case "layout/fragment_item_0":
                return com.garviro.R.layout.fragment_item;
            // The tag for fragment_item_test follows the layout name even though its class is
            // TestItemBinding, so "layout/test_item_0" would return 0.
            case "layout/fragment_item_test_0":
                return com.garviro.R.layout.fragment_item_test;
            case "layout/fragment_loss_0":
                return com.garviro.R.layout.fragment_loss;
            case "layout/fragment_maintain_0":
                return com.garviro.R.layout.fragment_maintain;
            case "layout/fragment_message_tell_0":
                return com.garviro.R.layout.fragment_message_tell;
            case "layout/fragment_month_0":
                return com.garviro.R.layout.fragment_month;
            case "layout/fragment_my_collect_0":
                return com.garviro.R.layout.fragment_my_collect;
            case "layout/fragment_my_course_0":
                return com.garviro.R.layout.fragment_my_course;
            case "layout/fragment_my_exam_0":
                return com.garviro.R.layout.fragment_my_exam;
            case "layout/fragment_mynews_0":
                return com.garviro.R.layout.fragment_mynews;
            case "layout/fragment_no_pick_material_0":
                return com.garviro.R.layout.fragment_no_pick_material;
            case "layout/fragment_normal_check_0":
                return com.garviro.R.layout.fragment_normal_check;
            case "layout/fragment_order_ait_product_0":
                return com.garviro.R.layout.fragment_order_ait_product;
            case "layout/fragment_parts_0":
                return com.garviro.R.layout.fragment_parts;
            case "layout/fragment_parts_new_0":
                return com.garviro.R.layout.fragment_parts_new;
            case "layout/fragment_parts_sell_0":
                return com.garviro.R.layout.fragment_parts_sell;
            case "layout/fragment_parts_store_0":
                return com.garviro.R.layout.fragment_parts_store;
            case "layout/fragment_parts_tasksetup_0":
                return com.garviro.R.layout.fragment_parts_tasksetup;
            case "layout/fragment_people_0":
                return com.garviro.R.layout.fragment_people;
            case "layout/fragment_people_details_0":
                return com.garviro.R.layout.fragment_people_details;
            case "layout/fragment_pick_material_0":
                return com.garviro.R.layout.fragment_pick_material;
            case "layout/fragment_profit_0":
                return com.garviro.R.layout.fragment_profit;
            case "layout/fragment_recommend_parts_list_0":
                return com.garviro.R.layout.fragment_recommend_parts_list;
            case "layout/fragment_sa_add_parts_home_0":
                return com.garviro.R.layout.fragment_sa_add_parts_home;
            case "layout/fragment_sa_add_parts_search_0":
                return com.garviro.R.layout.fragment_sa_add_parts_search;
            case "layout/fragment_sa_add_project_classify_0":
                return com.garviro.R.layout.fragment_sa_add_project_classify;
            case "layout/fragment_sa_add_project_home_0":
                return com.garviro.R.layout.fragment_sa_add_project_home;
            case "layout/fragment_sa_add_project_search_0":
                return com.garviro.R.layout.fragment_sa_add_project_search;
            case "layout/fragment_sa_ait_introduce_0":
                return com.garviro.R.layout.fragment_sa_ait_introduce;
            case "layout/fragment_sa_and_car_info_0":
                return com.garviro.R.layout.fragment_sa_and_car_info;
            case "layout/fragment_sa_appointment_info_0":
                return com.garviro.R.layout.fragment_sa_appointment_info;
            case "layout/fragment_sa_build_order_0":
                return com.garviro.R.layout.fragment_sa_build_order;
            case "layout/fragment_sa_build_order_finish_0":
                return com.garviro.R.layout.fragment_sa_build_order_finish;
            case "layout/fragment_sa_car_brand_0":
                return com.garviro.R.layout.fragment_sa_car_brand;
            case "layout/fragment_sa_car_info_0":
                return com.garviro.R.layout.fragment_sa_car_info;
            case "layout/fragment_sa_car_series_0":
                return com.garviro.R.layout.fragment_sa_car_series;
            case "layout/fragment_sa_car_spec_0":
                return com.garviro.R.layout.fragment_sa_car_spec;
            case "layout/fragment_sa_customer_demand_0":
                return com.garviro.R.layout.fragment_sa_customer_demand;
            // The edie tags match only the edie spelling; a tag using edit here would instead hit
            // one of the fragment_sa_edit labels below or return 0, depending on the rest of the
            // name.
            case "layout/fragment_sa_edie_project_0":
                return com.garviro.R.layout.fragment_sa_edie_project;
            case "layout/fragment_sa_edie_project_add_0":
                return com.garviro.R.layout.fragment_sa_edie_project_add;
            case "layout/fragment_sa_edie_project_people_0":
                return com.garviro.R.layout.fragment_sa_edie_project_people;
            case "layout/fragment_sa_edit_add_parts_two_0":
                return com.garviro.R.layout.fragment_sa_edit_add_parts_two;
            case "layout/fragment_sa_edit_add_project_three_0":
                return com.garviro.R.layout.fragment_sa_edit_add_project_three;
            case "layout/fragment_sa_edit_add_project_two_0":
                return com.garviro.R.layout.fragment_sa_edit_add_project_two;
            case "layout/fragment_sa_edit_parts_0":
                return com.garviro.R.layout.fragment_sa_edit_parts;
            case "layout/fragment_sa_edit_user_info_0":
                return com.garviro.R.layout.fragment_sa_edit_user_info;
            case "layout/fragment_sa_finish_order_0":
                return com.garviro.R.layout.fragment_sa_finish_order;
            case "layout/fragment_sa_function_0":
                return com.garviro.R.layout.fragment_sa_function;
            case "layout/fragment_sa_green_detection_0":
                return com.garviro.R.layout.fragment_sa_green_detection;
            case "layout/fragment_sa_history_0":
                return com.garviro.R.layout.fragment_sa_history;
            case "layout/fragment_sa_history_maintain_0":
                return com.garviro.R.layout.fragment_sa_history_maintain;
            case "layout/fragment_sa_history_parts_maintain_0":
                return com.garviro.R.layout.fragment_sa_history_parts_maintain;
            case "layout/fragment_sa_history_project_0":
                return com.garviro.R.layout.fragment_sa_history_project;
            // "layout/fragment_sa_home_0" returns R.layout.fragment_sa_home, which getDataBinder
            // turns into HomeBinding; the tag keeps the full layout name even though the class
            // name is short.
            case "layout/fragment_sa_home_0":
                return com.garviro.R.layout.fragment_sa_home;
            case "layout/fragment_sa_info_show_0":
                return com.garviro.R.layout.fragment_sa_info_show;
            case "layout/fragment_sa_input_info_0":
                return com.garviro.R.layout.fragment_sa_input_info;
            case "layout/fragment_sa_input_user_info_0":
                return com.garviro.R.layout.fragment_sa_input_user_info;
            case "layout/fragment_sa_maintain_project_0":
                return com.garviro.R.layout.fragment_sa_maintain_project;
            case "layout/fragment_sa_manual_input_0":
                return com.garviro.R.layout.fragment_sa_manual_input;
            // "layout/fragment_sa_me_0" and "layout/fragment_sa_message_0" differ after "me", and
            // whole-string matching keeps the shorter tag from ever selecting the message layout.
            case "layout/fragment_sa_me_0":
                return com.garviro.R.layout.fragment_sa_me;
            case "layout/fragment_sa_message_0":
                return com.garviro.R.layout.fragment_sa_message;
            case "layout/fragment_sa_oil_0":
                return com.garviro.R.layout.fragment_sa_oil;
            case "layout/fragment_sa_old_customer_0":
                return com.garviro.R.layout.fragment_sa_old_customer;
            case "layout/fragment_sa_open_order_0":
                return com.garviro.R.layout.fragment_sa_open_order;
            case "layout/fragment_sa_order_ait_show_0":
                return com.garviro.R.layout.fragment_sa_order_ait_show;
            case "layout/fragment_sa_order_ait_show_web_0":
                return com.garviro.R.layout.fragment_sa_order_ait_show_web;
            case "layout/fragment_sa_order_info_0":
                return com.garviro.R.layout.fragment_sa_order_info;
            case "layout/fragment_sa_perfect_info_0":
                return com.garviro.R.layout.fragment_sa_perfect_info;
            case "layout/fragment_sa_produce_list_0":
                return com.garviro.R.layout.fragment_sa_produce_list;
            case "layout/fragment_sa_recommend_parts_0":
                return com.garviro.R.layout.fragment_sa_recommend_parts;
            case "layout/fragment_sa_recommend_project_0":
                return com.garviro.R.layout.fragment_sa_recommend_project;
            case "layout/fragment_sa_repair_order_info_0":
                return com.garviro.R.layout.fragment_sa_repair_order_info;
            case "layout/fragment_sa_scan_license_0":
                return com.garviro.R.layout.fragment_sa_scan_license;
            case "layout/fragment_sa_scan_plate_result_0":
                return com.garviro.R.layout.fragment_sa_scan_plate_result;
            case "layout/fragment_sa_search_work_bench_0":
                return com.garviro.R.layout.fragment_sa_search_work_bench;
            case "layout/fragment_sa_selection_order_type_0":
                return com.garviro.R.layout.fragment_sa_selection_order_type;
            case "layout/fragment_sa_setting_insurance_0":
                return com.garviro.R.layout.fragment_sa_setting_insurance;
            case "layout/fragment_sa_two_level_0":
                return com.garviro.R.layout.fragment_sa_two_level;
            case "layout/fragment_sa_two_level_parts_0":
                return com.garviro.R.layout.fragment_sa_two_level_parts;
            case "layout/fragment_sa_vin_input_0":
                return com.garviro.R.layout.fragment_sa_vin_input;
            case "layout/fragment_sa_washing_build_order_0":
                return com.garviro.R.layout.fragment_sa_washing_build_order;
            case "layout/fragment_sa_washing_demand_0":
                return com.garviro.R.layout.fragment_sa_washing_demand;
            case "layout/fragment_sa_washing_package_0":
                return com.garviro.R.layout.fragment_sa_washing_package;
            case "layout/fragment_sa_washing_produce_add_0":
                return com.garviro.R.layout.fragment_sa_washing_produce_add;
            case "layout/fragment_sa_washing_produce_list_0":
                return com.garviro.R.layout.fragment_sa_washing_produce_list;
            case "layout/fragment_sa_work_bench_0":
                return com.garviro.R.layout.fragment_sa_work_bench;
            case "layout/fragment_screening_0":
                return com.garviro.R.layout.fragment_screening;
            case "layout/fragment_setting_0":
                return com.garviro.R.layout.fragment_setting;
            case "layout/fragment_shop_data_0":
                return com.garviro.R.layout.fragment_shop_data;
            // The tag spells datanew in lower case; because matching is case-sensitive, a tag
            // written with dataNew, as in the class name, would return 0.
            case "layout/fragment_shop_datanew_0":
                return com.garviro.R.layout.fragment_shop_datanew;
            case "layout/fragment_shop_setting_0":
                return com.garviro.R.layout.fragment_shop_setting;
            case "layout/fragment_shops_data_0":
                return com.garviro.R.layout.fragment_shops_data;
            case "layout/fragment_solve_fault_0":
                return com.garviro.R.layout.fragment_solve_fault;
            case "layout/fragment_study_center_0":
                return com.garviro.R.layout.fragment_study_center;
            case "layout/fragment_study_home_0":
                return com.garviro.R.layout.fragment_study_home;
            case "layout/fragment_suggestion_0":
                return com.garviro.R.layout.fragment_suggestion;
            case "layout/fragment_system_message_0":
                return com.garviro.R.layout.fragment_system_message;
            case "layout/fragment_tyre_pressure_0":
                return com.garviro.R.layout.fragment_tyre_pressure;
            case "layout/fragment_unit_save_0":
                return com.garviro.R.layout.fragment_unit_save;
            case "layout/fragment_upload_contact_0":
                return com.garviro.R.layout.fragment_upload_contact;
            case "layout/fragment_user_0":
                return com.garviro.R.layout.fragment_user;
            case "layout/fragment_user_agreement_0":
                return com.garviro.R.layout.fragment_user_agreement;
            case "layout/fragment_user_info_0":
                return com.garviro.R.layout.fragment_user_info;
            case "layout/fragment_user_info_update_0":
                return com.garviro.R.layout.fragment_user_info_update;
            case "layout/fragment_user_sa_0":
                return com.garviro.R.layout.fragment_user_sa;
            case "layout/fragment_user_search_0":
                return com.garviro.R.layout.fragment_user_search;
            case "layout/fragment_user_search_sa_0":
                return com.garviro.R.layout.fragment_user_search_sa;
            case "layout/fragment_user_setting_0":
                return com.garviro.R.layout.fragment_user_setting;
            case "layout/fragment_user_update_0":
                return com.garviro.R.layout.fragment_user_update;
            case "layout/fragment_user_update_phone_0":
                return com.garviro.R.layout.fragment_user_update_phone;
            case "layout/fragment_vehicle_annual_inspection_0":
                return com.garviro.R.layout.fragment_vehicle_annual_inspection;
            case "layout/fragment_verify_scheme_0":
                return com.garviro.R.layout.fragment_verify_scheme;
            case "layout/fragment_video_detail_0":
                return com.garviro.R.layout.fragment_video_detail;
            case "layout/fragment_video_live_0":
                return com.garviro.R.layout.fragment_video_live;
            case "layout/fragment_video_test_0":
                return com.garviro.R.layout.fragment_video_test;
            case "layout/fragment_video_test_answer_0":
                return com.garviro.R.layout.fragment_video_test_answer;
            case "layout/fragment_video_test_end_0":
                return com.garviro.R.layout.fragment_video_test_end;
            case "layout/fragment_video_test_start_0":
                return com.garviro.R.layout.fragment_video_test_start;
            case "layout/fragment_web_count_0":
                return com.garviro.R.layout.fragment_web_count;
            case "layout/fragment_web_study_0":
                return com.garviro.R.layout.fragment_web_study;
            case "layout/fragment_wheel_hub_0":
                return com.garviro.R.layout.fragment_wheel_hub;
            case "layout/fragment_wk_add_project_home_0":
                return com.garviro.R.layout.fragment_wk_add_project_home;
            case "layout/fragment_wk_affirm_project_0":
                return com.garviro.R.layout.fragment_wk_affirm_project;
            case "layout/fragment_wk_capacity_diagnose_0":
                return com.garviro.R.layout.fragment_wk_capacity_diagnose;
            case "layout/fragment_wk_edit_add_project_three_0":
                return com.garviro.R.layout.fragment_wk_edit_add_project_three;
            case "layout/fragment_wk_edit_add_project_two_0":
                return com.garviro.R.layout.fragment_wk_edit_add_project_two;
            case "layout/fragment_wk_home_0":
                return com.garviro.R.layout.fragment_wk_home;
            case "layout/fragment_wk_intelligent_detection_choose_0":
                return com.garviro.R.layout.fragment_wk_intelligent_detection_choose;
            case "layout/fragment_wk_intelligent_detection_insert_0":
                return com.garviro.R.layout.fragment_wk_intelligent_detection_insert;
            case "layout/fragment_wk_order_detail_0":
                return com.garviro.R.layout.fragment_wk_order_detail;
            case "layout/fragment_wk_point_test_0":
                return com.garviro.R.layout.fragment_wk_point_test;
            case "layout/fragment_wk_point_test_list_0":
                return com.garviro.R.layout.fragment_wk_point_test_list;
            case "layout/fragment_wk_point_test_step_0":
                return com.garviro.R.layout.fragment_wk_point_test_step;
            case "layout/fragment_wk_project_0":
                return com.garviro.R.layout.fragment_wk_project;
            case "layout/fragment_wk_project_parts_0":
                return com.garviro.R.layout.fragment_wk_project_parts;
            case "layout/fragment_wk_recommend_parts_0":
                return com.garviro.R.layout.fragment_wk_recommend_parts;
            case "layout/fragment_wk_recommend_project_0":
                return com.garviro.R.layout.fragment_wk_recommend_project;
            case "layout/fragment_wk_search_work_bench_0":
                return com.garviro.R.layout.fragment_wk_search_work_bench;
            case "layout/fragment_wk_study_center_0":
                return com.garviro.R.layout.fragment_wk_study_center;
            case "layout/fragment_wk_test_order_0":
                return com.garviro.R.layout.fragment_wk_test_order;
            case "layout/fragment_wk_work_bench_0":
                return com.garviro.R.layout.fragment_wk_work_bench;
            case "layout/fragment_year_task_0":
                return com.garviro.R.layout.fragment_year_task;
            case "layout/info_insurance_dialog_0":
                return com.garviro.R.layout.info_insurance_dialog;
            case "layout/info_perfect_dialog_0":
                return com.garviro.R.layout.info_perfect_dialog;
            // Tags of the two layouts whose classes sit in the databinding subpackage keep the
            // same "layout/NAME_0" form, so that subpackage affects only the class names in
            // getDataBinder.
            case "layout/item_answer_test_0":
                return com.garviro.R.layout.item_answer_test;
            case "layout/item_calender_0":
                return com.garviro.R.layout.item_calender;
            case "layout/item_calender_month_0":
                return com.garviro.R.layout.item_calender_month;
            case "layout/item_view_0":
                return com.garviro.R.layout.item_view;
            case "layout/license_plate_result_item_0":
                return com.garviro.R.layout.license_plate_result_item;
            case "layout/license_plate_result_weixiu_fragment_0":
                return com.garviro.R.layout.license_plate_result_weixiu_fragment;
            case "layout/license_plate_result_ximei_fragment_0":
                return com.garviro.R.layout.license_plate_result_ximei_fragment;
            // The tag keeps loginfragment as one word; "layout/login_fragment_0" would match no
            // label and return 0.
            case "layout/loginfragment_0":
                return com.garviro.R.layout.loginfragment;
            case "layout/new_parts_or_modify_fragment_0":
                return com.garviro.R.layout.new_parts_or_modify_fragment;
            case "layout/photo_dialog_0":
                return com.garviro.R.layout.photo_dialog;
            case "layout/pop_ait_show_0":
                return com.garviro.R.layout.pop_ait_show;
            case "layout/pop_new_ait_dialog_0":
                return com.garviro.R.layout.pop_new_ait_dialog;
            case "layout/pop_register_user_0":
                return com.garviro.R.layout.pop_register_user;
            case "layout/pop_wk_no_ait_0":
                return com.garviro.R.layout.pop_wk_no_ait;
            // The tag keeps numberl as the layout spells it, even though the class is
            // SerialNumberListBinding; only this spelling reaches the layout's ID.
            case "layout/serial_numberl_list_fragment_0":
                return com.garviro.R.layout.serial_numberl_list_fragment;
            case "layout/simple_weixiu_item_fragment_0":
                return com.garviro.R.layout.simple_weixiu_item_fragment;
            case "layout/splash_layout_0":
                return com.garviro.R.layout.splash_layout;
            case "layout/touchimage_viewpager_0":
                return com.garviro.R.layout.touchimage_viewpager;
            // The final label; a non-null tag that passes this point has matched nothing and
            // continues to the return of 0.
            case "layout/weixiu_item_content_0":
                return com.garviro.R.layout.weixiu_item_content;
        }
        // Reached for any non-null tag matching no label; passing that 0 on to getDataBinder gives
        // null, since no case there carries that value.
        return 0;
    }

    /**
     * Turns an integer ID into the name at that index of InnerBrLookup.sKeys, so the ID is simply
     * a position: 0 gives "_all", 1 "customerInfo", 3 "orderBean" and 4 "orderInfo". The array
     * order is part of the mapping, and inserting a name in the middle would shift each later ID
     * to a different name.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked so the array access cannot throw ArrayIndexOutOfBoundsException:
        // with five names, -1 and 5 return null, while 4, the last valid index, reaches the array.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Static nested holder for the name table; it is initialised on first access to sKeys, so the
     * array is built when convertBrIdToString first passes its bounds check rather than when
     * DataBinderMapper is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Names are in ascending ASCII order, "_all" first because the underscore (0x5F) sorts
         * before lower-case c (0x63); convertBrIdToString relies on each name's position, so
         * adding or removing a name changes the ID of every name after it.
         */
        static String[] sKeys = new String[]{
            "_all",
            "customerInfo",
            "faultDescription",
            "orderBean",
            "orderInfo"};
    }
}
