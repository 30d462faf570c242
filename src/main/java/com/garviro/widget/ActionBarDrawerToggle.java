/*
 * Extends the support-library drawer toggle so that a subclass can supply its own indicator
 * drawable; each override falls back to the inherited behaviour while indicator is null. With an
 * indicator, slide, open and close callbacks set its progress (0 closed, 1 open) only when
 * animateIndicator is true. syncState and setDrawerIndicatorEnabled put the drawable on the action
 * bar and refresh the home content description, both through reflection. The only constructor
 * passes nulls to the superclass, so activity, drawerLayout, indicator and the two description
 * resources must be filled by a subclass before any callback runs.
 */
package com.garviro.widget;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

/**
 * action bar的drawer toggle
 */
public class ActionBarDrawerToggle extends android.support.v4.app.ActionBarDrawerToggle {
    
    private static final String className = ActionBarDrawerToggle.class.getName();
    
    /**
     * Null means every override below defers to the superclass.
     */
    protected DrawerArrowIndicator indicator;
    protected Activity activity;
    protected DrawerLayout drawerLayout;
    /**
     * String resources applied as the home content description while the start drawer is open or
     * closed.
     */
    protected int openDescRes;
    protected int closeDescRes;
    protected boolean animateIndicator;

    @Override
    public void syncState() {
        if (indicator == null)
            super.syncState();
        else {
            // Progress is snapped to the drawer's current state before the indicator is
            // reinstalled.
            if (animateIndicator) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    indicator.setProgress(1.0F);
                } else {
                    indicator.setProgress(0.0F);
                }
            }
            this.setUpIndicator();
            this.updateContentDescription();
        }
    }

    @Override
    public void setDrawerIndicatorEnabled(boolean enable) {
        if (indicator == null)
            super.setDrawerIndicatorEnabled(enable);
        else {
            this.setUpIndicator();
            this.updateContentDescription();
        }
    }

    @Override
    public boolean isDrawerIndicatorEnabled() {
        // A custom indicator is always reported as enabled, whatever was passed to
        // setDrawerIndicatorEnabled.
        return indicator == null ? super.isDrawerIndicatorEnabled(): true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (indicator == null)
            super.onConfigurationChanged(newConfig);
        else
            syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if (indicator == null)
            super.onDrawerSlide(drawerView, slideOffset);
        else if (animateIndicator) {
            // XOR with true negates: flip is set while the drawer is not yet fully open and
            // cleared once it is open, so opening and closing slides are drawn mirrored.
            indicator.setFlip(drawerLayout.isDrawerOpen(GravityCompat.START) ^ true);
            indicator.setProgress(slideOffset);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        if (indicator == null)
            super.onDrawerOpened(drawerView);
        else {
            if (animateIndicator)
                indicator.setProgress(1.0F);
            updateContentDescription();
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if (indicator == null)
            super.onDrawerClosed(drawerView);
        else {
            if (animateIndicator)
                indicator.setProgress(0.0f);
            updateContentDescription();
        }
    }
    
    protected void setUpIndicator() {

        if (this.activity==null)
            return;

        try {
            // setHomeAsUpIndicator(Drawable) is looked up on ActionBar by reflection. If the
            // lookup or the invoke throws, for example because getActionBar() returned null, the
            // view-hierarchy route below is used instead.
            Method method = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator", Drawable.class);
            method.invoke(this.activity.getActionBar(), this.indicator);
            
        } catch (Exception e) {

            // The home view's parent is inspected only when it has exactly two children. The
            // non-home one is treated as the up indicator and receives the drawable if it is an
            // ImageView; any other child count leaves the bar unchanged.
            View base = this.activity.findViewById(android.R.id.home);
            
            if (base==null) {
                return;
            }
            
            ViewGroup parent = (ViewGroup) base.getParent();
            
            if (parent.getChildCount()==2) {
                View home = parent.getChildAt(0);
                View up = parent.getChildAt(1);
                // 取不是home的那个子View作为指示器
                if (home.getId()!=android.R.id.home)
                    up = home;
                if (up instanceof ImageView)
                    ((ImageView) up).setImageDrawable(this.indicator);
            }
        }
    }

    protected void updateContentDescription() {

        if (this.activity==null)
            return;

        final ActionBar actionBar = this.activity.getActionBar();
        
        try {
            if (actionBar!=null) {
                Method method = ActionBar.class.getDeclaredMethod("setHomeActionContentDescription", int.class);
                // The description resource follows the start drawer's state at call time. On
                // KitKat and below the subtitle is also re-set to its own current value. Any
                // exception is swallowed, leaving the previous description in place.
                method.invoke(this.activity.getActionBar(), this.drawerLayout.isDrawerOpen(GravityCompat.START) ? this.openDescRes : this.closeDescRes);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    this.activity.getActionBar().setSubtitle(this.activity.getActionBar().getSubtitle());
                }
            }
        } catch (Exception e) {}
    }

    // Avoid use it!
    protected ActionBarDrawerToggle() {
        super(null, null, 0, 0, 0);
    }

}
