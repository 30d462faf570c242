/*
 * Collects a target container id, a fragment, a bundle and an alias through chained setters.
 * commit then hands control to the subclass's AddFragmentListener, which reads these public fields
 * to do the work. Set every field before commit, since commit only delegates and checks nothing.
 */
package com.garviro.bean;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garviro.R;

public abstract class AddFragmentBean {


    /**
     * Defaults to the realcontent_parent resource id until setFrameID overrides it.
     */
    public int FrameID = R.id.realcontent_parent;
    public Fragment fragment;
    public Bundle bundle = null;
    public String aliasName = null;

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

    /**
     * Each setter returns AddFragmentBean, so a chain loses the subclass type.
     */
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

    public void commit() {
        AddFragmentListener();
    }

    public abstract void AddFragmentListener();
}
