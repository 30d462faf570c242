/*
 * Wires the views of a QualityInspectionFragment layout into the fragment's fields and attaches
 * click listeners, then clears those fields again. bind runs once per inflated layout. For each id
 * it asks the ButterKnife finder for the view inside source, casts it to the field's declared type
 * where that type is narrower than View, and stores it on the target. For clickable ids it also
 * installs a listener object that holds this binder and the target. unbind only nulls the same
 * fields; it is meant to follow bind on the same target, and it leaves the listeners on the views.
 */
package com.garviro.mechanic;

import android.view.View;

import butterknife.ButterKnife;

import com.garviro.R;

/**
 * Lives in the fragment's package because the fields it writes have no access modifier, so moving
 * either class to another package breaks every assignment. ButterKnife.bind and ButterKnife.unbind
 * in the fragment locate this class by the fragment's class name plus the $$ViewBinder suffix, so
 * renaming the fragment needs this class renamed to match.
 */
public class QualityInspectionFragment$$ViewBinder<T extends QualityInspectionFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root view inflated in createContentView. Every lookup is required: if the
     * layout lacks any one of these ids, findRequiredView throws, and fields assigned before the
     * failing id stay set on the target. The quoted description strings only feed that exception
     * message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup. Each listener is attached right after its own lookup and before
        // view is reassigned, so a listener always lands on the view just found; reordering these
        // pairs would attach it to the wrong view.
        View view;
        view = finder.findRequiredView(source, R.id.log, "field 'log'");
        // castView infers the wanted type from the field, TextView here. If the layout used a
        // different widget class for this id, the cast fails with an exception naming the field
        // instead of a bare ClassCastException later.
        target.log = finder.castView(view, R.id.log, "field 'log'");
        view = finder.findRequiredView(source, R.id.carInfo, "field 'carInfo'");
        target.carInfo = finder.castView(view, R.id.carInfo, "field 'carInfo'");
        view = finder.findRequiredView(source, R.id.LicensePlateNumber, "field 'LicensePlateNumber'");
        target.LicensePlateNumber = finder.castView(view, R.id.LicensePlateNumber, "field 'LicensePlateNumber'");
        // The description names both the field and the method because this view also carries a
        // click handler. Only the message text differs; the lookup itself is the same as for plain
        // fields.
        view = finder.findRequiredView(source, R.id.deleteOrder, "field 'deleteOrder' and method 'onClick'");
        target.deleteOrder = finder.castView(view, R.id.deleteOrder, "field 'deleteOrder'");
        // DeleteOrderListener receives this binder and the target. The fragment's onClick has a
        // case for R.id.deleteOrder, which is the method the description names.
        view.setOnClickListener(new DeleteOrderListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_carInfo, "field 'rlCarInfo'");
        target.rlCarInfo = finder.castView(view, R.id.rl_carInfo, "field 'rlCarInfo'");
        view = finder.findRequiredView(source, R.id.spaceConstruction_008, "field 'spaceConstruction008'");
        // Fields declared as plain View need no cast, so the found view is stored directly. The
        // same holds below for the spacer fields and the onclick container fields.
        target.spaceConstruction008 = view;
        view = finder.findRequiredView(source, R.id.mHorizontalScrollView, "field 'mHorizontalScrollView'");
        target.mHorizontalScrollView = finder.castView(view, R.id.mHorizontalScrollView, "field 'mHorizontalScrollView'");
        view = finder.findRequiredView(source, R.id.hsv, "field 'hsv'");
        target.hsv = finder.castView(view, R.id.hsv, "field 'hsv'");
        view = finder.findRequiredView(source, R.id.projectInfo, "field 'projectInfo'");
        target.projectInfo = finder.castView(view, R.id.projectInfo, "field 'projectInfo'");
        view = finder.findRequiredView(source, R.id.tv_addProject, "field 'tvAddProject'");
        target.tvAddProject = finder.castView(view, R.id.tv_addProject, "field 'tvAddProject'");
        view = finder.findRequiredView(source, R.id.tvAddProjectSum, "field 'tvAddProjectSum'");
        target.tvAddProjectSum = finder.castView(view, R.id.tvAddProjectSum, "field 'tvAddProjectSum'");
        view = finder.findRequiredView(source, R.id.onclick_jianxiuInfo, "field 'onclickJianxiuInfo' and method 'onClick'");
        // onclickJianxiuInfo is a plain View field, so it needs no cast, yet it still gets a
        // listener. The fragment's onClick maps this id to posting an EnterGetCarInfoPageBean.
        target.onclickJianxiuInfo = view;
        view.setOnClickListener(new JianxiuInfoListener(this, target));
        view = finder.findRequiredView(source, R.id.space_222, "field 'space222'");
        target.space222 = view;
        view = finder.findRequiredView(source, R.id.onclick_addProject, "field 'onclickAddProject' and method 'onClick'");
        target.onclickAddProject = view;
        view.setOnClickListener(new AddProjectListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_consumables, "field 'tvConsumables'");
        target.tvConsumables = finder.castView(view, R.id.tv_consumables, "field 'tvConsumables'");
        view = finder.findRequiredView(source, R.id.consumables, "field 'consumables'");
        target.consumables = finder.castView(view, R.id.consumables, "field 'consumables'");
        view = finder.findRequiredView(source, R.id.space_333, "field 'space333'");
        target.space333 = view;
        view = finder.findRequiredView(source, R.id.onclick_projectInfo, "field 'onclickProjectInfo' and method 'onClick'");
        target.onclickProjectInfo = view;
        view.setOnClickListener(new ProjectInfoListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer'");
        target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
        view = finder.findRequiredView(source, R.id.customer, "field 'customer'");
        target.customer = finder.castView(view, R.id.customer, "field 'customer'");
        view = finder.findRequiredView(source, R.id.space_444, "field 'space444'");
        target.space444 = view;
        view = finder.findRequiredView(source, R.id.onclick_customer, "field 'onclickCustomer' and method 'onClick'");
        target.onclickCustomer = view;
        view.setOnClickListener(new CustomerListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_aboutPeople, "field 'tvAboutPeople'");
        target.tvAboutPeople = finder.castView(view, R.id.tv_aboutPeople, "field 'tvAboutPeople'");
        view = finder.findRequiredView(source, R.id.aboutPeople, "field 'aboutPeople'");
        target.aboutPeople = finder.castView(view, R.id.aboutPeople, "field 'aboutPeople'");
        view = finder.findRequiredView(source, R.id.space_555, "field 'space555'");
        target.space555 = view;
        view = finder.findRequiredView(source, R.id.onclick_aboutPeople, "field 'onclickAboutPeople' and method 'onClick'");
        target.onclickAboutPeople = view;
        view.setOnClickListener(new AboutPeopleListener(this, target));
        view = finder.findRequiredView(source, R.id.goFalse, "field 'goFalse' and method 'onClick'");
        target.goFalse = finder.castView(view, R.id.goFalse, "field 'goFalse'");
        // Listeners are attached whatever the views' current visibility. updateStatusViews in the
        // fragment later shows or hides go by item status without rebinding, so the listener is
        // already in place when go appears.
        view.setOnClickListener(new GoFalseListener(this, target));
        view = finder.findRequiredView(source, R.id.go, "field 'go' and method 'onClick'");
        target.go = finder.castView(view, R.id.go, "field 'go'");
        view.setOnClickListener(new GoListener(this, target));
        view = finder.findRequiredView(source, R.id.Unconstruction, "field 'Unconstruction'");
        target.Unconstruction = finder.castView(view, R.id.Unconstruction, "field 'Unconstruction'");
        view = finder.findRequiredView(source, R.id.spaceConstruction_001, "field 'spaceConstruction001'");
        target.spaceConstruction001 = view;
        view = finder.findRequiredView(source, R.id.spaceConstruction_002, "field 'spaceConstruction002'");
        target.spaceConstruction002 = view;
        view = finder.findRequiredView(source, R.id.writtenWordsTime, "field 'writtenWordsTime'");
        target.writtenWordsTime = finder.castView(view, R.id.writtenWordsTime, "field 'writtenWordsTime'");
        view = finder.findRequiredView(source, R.id.chronometer, "field 'chronometer'");
        target.chronometer = finder.castView(view, R.id.chronometer, "field 'chronometer'");
        view = finder.findRequiredView(source, R.id.All_time_hms1, "field 'AllTimeHms1'");
        target.AllTimeHms1 = finder.castView(view, R.id.All_time_hms1, "field 'AllTimeHms1'");
        view = finder.findRequiredView(source, R.id.spaceConstruction_003, "field 'spaceConstruction003'");
        target.spaceConstruction003 = view;
        view = finder.findRequiredView(source, R.id.spaceConstruction_004, "field 'spaceConstruction004'");
        target.spaceConstruction004 = view;
        view = finder.findRequiredView(source, R.id.spaceConstruction_005, "field 'spaceConstruction005'");
        target.spaceConstruction005 = view;
        view = finder.findRequiredView(source, R.id.onclick_projectInfo1, "field 'onclickProjectInfo1' and method 'onClick'");
        target.onclickProjectInfo1 = finder.castView(view, R.id.onclick_projectInfo1, "field 'onclickProjectInfo1'");
        // The four ids ending in 1 are the tab icons that selectTab in the fragment enables,
        // disables and recolours. Each gets its own listener class. The fragment routes
        // onclick_customer1 and onclick_aboutPeople1 to the same cases as their ids without the
        // suffix, so icon and row open the same panel.
        view.setOnClickListener(new ProjectInfoIconListener(this, target));
        view = finder.findRequiredView(source, R.id.onclickconstructionInfoImg1, "field 'onclickconstructionInfoImg1' and method 'onClick'");
        target.onclickconstructionInfoImg1 = finder.castView(view, R.id.onclickconstructionInfoImg1, "field 'onclickconstructionInfoImg1'");
        view.setOnClickListener(new ConstructionImageIconListener(this, target));
        view = finder.findRequiredView(source, R.id.onclick_customer1, "field 'onclickCustomer1' and method 'onClick'");
        target.onclickCustomer1 = finder.castView(view, R.id.onclick_customer1, "field 'onclickCustomer1'");
        view.setOnClickListener(new CustomerIconListener(this, target));
        view = finder.findRequiredView(source, R.id.onclick_aboutPeople1, "field 'onclickAboutPeople1' and method 'onClick'");
        target.onclickAboutPeople1 = finder.castView(view, R.id.onclick_aboutPeople1, "field 'onclickAboutPeople1'");
        view.setOnClickListener(new AboutPeopleIconListener(this, target));
        view = finder.findRequiredView(source, R.id.constructionInfoImg_All, "field 'constructionInfoImgAll'");
        target.constructionInfoImgAll = finder.castView(view, R.id.constructionInfoImg_All, "field 'constructionInfoImgAll'");
        view = finder.findRequiredView(source, R.id.Yes, "field 'Yes' and method 'onClick'");
        target.Yes = finder.castView(view, R.id.Yes, "field 'Yes'");
        // Yes and No decide the pass result. The fragment sets passResult to "1" and submits for
        // Yes. For No it sets "0" and posts an EventBus message instead of submitting.
        view.setOnClickListener(new YesListener(this, target));
        view = finder.findRequiredView(source, R.id.No, "field 'No' and method 'onClick'");
        target.No = finder.castView(view, R.id.No, "field 'No'");
        view.setOnClickListener(new NoListener(this, target));
        view = finder.findRequiredView(source, R.id.lv_finishOrder, "field 'lvFinishOrder'");
        target.lvFinishOrder = finder.castView(view, R.id.lv_finishOrder, "field 'lvFinishOrder'");
        view = finder.findRequiredView(source, R.id.orderConstructionItem, "field 'orderConstructionItem'");
        target.orderConstructionItem = finder.castView(view, R.id.orderConstructionItem, "field 'orderConstructionItem'");
        view = finder.findRequiredView(source, R.id.construction, "field 'construction'");
        target.construction = finder.castView(view, R.id.construction, "field 'construction'");
        view = finder.findRequiredView(source, R.id.InfoTitle, "field 'InfoTitle'");
        target.InfoTitle = finder.castView(view, R.id.InfoTitle, "field 'InfoTitle'");
        view = finder.findRequiredView(source, R.id.closeConstructionItem, "field 'closeConstructionItem' and method 'onClick'");
        target.closeConstructionItem = finder.castView(view, R.id.closeConstructionItem, "field 'closeConstructionItem'");
        // This listener pairs with the fragment's hideSelectPanel case. That method expects
        // selectTab to have run first, because it reads selectedView and popupView.
        view.setOnClickListener(new CloseConstructionListener(this, target));
        view = finder.findRequiredView(source, R.id.Customer_ActionBar_Select_Item, "field 'CustomerActionBarSelectItem'");
        target.CustomerActionBarSelectItem = finder.castView(view, R.id.Customer_ActionBar_Select_Item, "field 'CustomerActionBarSelectItem'");
        view = finder.findRequiredView(source, R.id.mmHorizontalScrollView, "field 'mmHorizontalScrollView'");
        target.mmHorizontalScrollView = finder.castView(view, R.id.mmHorizontalScrollView, "field 'mmHorizontalScrollView'");
        view = finder.findRequiredView(source, R.id.HSV_mmHorizontalScrollView, "field 'HSVMmHorizontalScrollView'");
        target.HSVMmHorizontalScrollView = finder.castView(view, R.id.HSV_mmHorizontalScrollView, "field 'HSVMmHorizontalScrollView'");
        view = finder.findRequiredView(source, R.id.img_space1, "field 'imgSpace1'");
        target.imgSpace1 = view;
        view = finder.findRequiredView(source, R.id.onclick_A_small_video, "field 'onclickASmallVideo' and method 'onClick'");
        target.onclickASmallVideo = finder.castView(view, R.id.onclick_A_small_video, "field 'onclickASmallVideo'");
        view.setOnClickListener(new SmallVideoListener(this, target));
        view = finder.findRequiredView(source, R.id.img_space2, "field 'imgSpace2'");
        target.imgSpace2 = view;
        view = finder.findRequiredView(source, R.id.img_space3, "field 'imgSpace3'");
        target.imgSpace3 = view;
        view = finder.findRequiredView(source, R.id.onclick_photograph, "field 'onclickPhotograph' and method 'onClick'");
        target.onclickPhotograph = finder.castView(view, R.id.onclick_photograph, "field 'onclickPhotograph'");
        view.setOnClickListener(new PhotographListener(this, target));
        view = finder.findRequiredView(source, R.id.img_space4, "field 'imgSpace4'");
        target.imgSpace4 = view;
        view = finder.findRequiredView(source, R.id.img_space5, "field 'imgSpace5'");
        target.imgSpace5 = view;
        view = finder.findRequiredView(source, R.id.onclick_picture, "field 'onclickPicture' and method 'onClick'");
        target.onclickPicture = finder.castView(view, R.id.onclick_picture, "field 'onclickPicture'");
        view.setOnClickListener(new PictureListener(this, target));
        view = finder.findRequiredView(source, R.id.getimg, "field 'getimg'");
        target.getimg = finder.castView(view, R.id.getimg, "field 'getimg'");
        view = finder.findRequiredView(source, R.id.rl_InfoTitle, "field 'rlInfoTitle'");
        target.rlInfoTitle = finder.castView(view, R.id.rl_InfoTitle, "field 'rlInfoTitle'");
        view = finder.findRequiredView(source, R.id.Customer_ActionBar_Select, "field 'CustomerActionBarSelect'");
        target.CustomerActionBarSelect = finder.castView(view, R.id.Customer_ActionBar_Select, "field 'CustomerActionBarSelect'");
        view = finder.findRequiredView(source, R.id.IndicatorView, "field 'IndicatorView'");
        target.IndicatorView = finder.castView(view, R.id.IndicatorView, "field 'IndicatorView'");
        view = finder.findRequiredView(source, R.id.numberbar1, "field 'numberbar1'");
        target.numberbar1 = finder.castView(view, R.id.numberbar1, "field 'numberbar1'");
        view = finder.findRequiredView(source, R.id.LoadingIndicatorView, "field 'LoadingIndicatorView'");
        target.LoadingIndicatorView = finder.castView(view, R.id.LoadingIndicatorView, "field 'LoadingIndicatorView'");
        view = finder.findRequiredView(source, R.id.All, "field 'All'");
        // All, LoadingIndicatorView, Customer_ActionBar_Select and rl_InfoTitle also get the
        // fragment as their touch listener in createContentView. That only works because this bind
        // has already filled those fields.
        target.All = finder.castView(view, R.id.All, "field 'All'");
        view = finder.findRequiredView(source, R.id.isFinishAll, "field 'isFinishAll'");
        target.isFinishAll = finder.castView(view, R.id.isFinishAll, "field 'isFinishAll'");
        view = finder.findRequiredView(source, R.id.spaceConstruction_009, "field 'spaceConstruction009'");
        target.spaceConstruction009 = view;
        // The only id with no field. It is looked up solely to attach FinishAllListener, so unbind
        // has nothing to clear for it. The layout must still contain it, or bind throws here after
        // filling every other field.
        view = finder.findRequiredView(source, R.id.onclickFinishAll, "method 'onClick'");
        view.setOnClickListener(new FinishAllListener(this, target));
    }

    /**
     * Nulls every field that bind set, in the same order, so the fragment stops holding view
     * references once its view is gone. The fragment reaches this through ButterKnife.unbind in
     * onDestroyView.
     */
    @Override
    public void unbind(T target) {
        // Only fields are cleared. The click listeners set in bind stay on their views and still
        // hold the target, and onclickFinishAll has no field to clear.
        target.log = null;
        target.carInfo = null;
        target.LicensePlateNumber = null;
        target.deleteOrder = null;
        target.rlCarInfo = null;
        target.spaceConstruction008 = null;
        target.mHorizontalScrollView = null;
        target.hsv = null;
        target.projectInfo = null;
        target.tvAddProject = null;
        target.tvAddProjectSum = null;
        target.onclickJianxiuInfo = null;
        target.space222 = null;
        target.onclickAddProject = null;
        target.tvConsumables = null;
        target.consumables = null;
        target.space333 = null;
        target.onclickProjectInfo = null;
        target.tvCustomer = null;
        target.customer = null;
        target.space444 = null;
        target.onclickCustomer = null;
        target.tvAboutPeople = null;
        target.aboutPeople = null;
        target.space555 = null;
        target.onclickAboutPeople = null;
        target.goFalse = null;
        target.go = null;
        target.Unconstruction = null;
        target.spaceConstruction001 = null;
        target.spaceConstruction002 = null;
        target.writtenWordsTime = null;
        target.chronometer = null;
        target.AllTimeHms1 = null;
        target.spaceConstruction003 = null;
        target.spaceConstruction004 = null;
        target.spaceConstruction005 = null;
        target.onclickProjectInfo1 = null;
        target.onclickconstructionInfoImg1 = null;
        target.onclickCustomer1 = null;
        target.onclickAboutPeople1 = null;
        target.constructionInfoImgAll = null;
        target.Yes = null;
        target.No = null;
        target.lvFinishOrder = null;
        target.orderConstructionItem = null;
        target.construction = null;
        target.InfoTitle = null;
        target.closeConstructionItem = null;
        target.CustomerActionBarSelectItem = null;
        target.mmHorizontalScrollView = null;
        target.HSVMmHorizontalScrollView = null;
        target.imgSpace1 = null;
        target.onclickASmallVideo = null;
        target.imgSpace2 = null;
        target.imgSpace3 = null;
        target.onclickPhotograph = null;
        target.imgSpace4 = null;
        target.imgSpace5 = null;
        target.onclickPicture = null;
        target.getimg = null;
        target.rlInfoTitle = null;
        target.CustomerActionBarSelect = null;
        target.IndicatorView = null;
        target.numberbar1 = null;
        target.LoadingIndicatorView = null;
        target.All = null;
        target.isFinishAll = null;
        target.spaceConstruction009 = null;
    }
}
