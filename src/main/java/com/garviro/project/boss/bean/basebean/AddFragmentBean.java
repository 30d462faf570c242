/*
 * Collects the settings for placing a fragment on screen and passes them to a subclass when
 * commit() is called. Each setter stores one field and returns this, so callers can chain the
 * setters and end with commit(). commit() only invokes the abstract AddFragmentListener(), and
 * that method must read the fields and do the actual work. Every field is also public, so callers
 * can assign fields directly instead of using the setters.
 */
package com.garviro.project.boss.bean.basebean;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garviro.R;

public abstract class AddFragmentBean {
    public enum LoadTtpe {
        add,//添加
        replace//替换
    }

    /**
     * Null until setFragment is called or the field is assigned, and nothing here checks it before
     * commit().
     */
    public Fragment fragment;
    public int FrameID = R.id.realcontent;//当前fragment需要在主界面展示的框架id
    public Bundle bundle = null;//默认的Bundle
    public String aliasName = null;// 别名
    public boolean addToBackStack = true;//默认添加到栈中

    public boolean isChildFragment = false;//是子fragment还是atv的fragment
    public boolean isShow = true;	//是否显示上一个fragment的状态
    public LoadTtpe loadTtpe = LoadTtpe.add;//fragment 的载入方式
    public boolean isOpenAnimation = true;

    public boolean isOpenAnimation() {
        return isOpenAnimation;
    }

    /**
     * Setters return AddFragmentBean, not the subclass type, so a method that only the subclass
     * declares cannot follow a setter in a chain.
     */
    public AddFragmentBean setOpenAnimation(boolean openAnimation) {
        isOpenAnimation = openAnimation;
        return this;
    }

    public boolean isShow() {
        return isShow;
    }

    public AddFragmentBean setShow(boolean show) {
        isShow = show;
        return this;
    }

    public boolean isChildFragment() {
        return isChildFragment;
    }

    public AddFragmentBean setChildFragment(boolean childFragment) {
        isChildFragment = childFragment;
        return this;
    }

    public LoadTtpe getLoadTtpe() {
        return loadTtpe;
    }

    public AddFragmentBean setLoadTtpe(LoadTtpe loadTtpe) {
        this.loadTtpe = loadTtpe;
        return this;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public AddFragmentBean setAddToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
        return this;
    }

    public int getFrameID() {
        return FrameID;
    }

    public AddFragmentBean setFrameID(int frameID) {
        FrameID = frameID;
        return this;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public AddFragmentBean setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public AddFragmentBean setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public String getAliasName() {
        return aliasName;
    }

    public AddFragmentBean setAliasName(String aliasName) {
        this.aliasName = aliasName;
        return this;
    }

    /**
     * Calls AddFragmentListener() directly and does nothing else, so every setting must be in
     * place before this is called.
     */
    public void commit() {
        AddFragmentListener();
    }

    public abstract void  AddFragmentListener();
}
