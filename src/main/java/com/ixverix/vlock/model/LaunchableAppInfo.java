/*
 * Holds what the app list needs about one launchable app: label, icon, package name and lock flag.
 * The constructor builds a main-action launcher intent aimed at the given component, which only
 * toString reads here. Package, label and icon stay null and the lock flag false until set.
 */
package com.ixverix.vlock.model;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

public class LaunchableAppInfo {
    private String mPackage;
    private boolean isLock;
    Intent intent = new Intent(Intent.ACTION_MAIN);
    private CharSequence label;
    private Drawable icon;

    public LaunchableAppInfo(ComponentName appName) {
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(appName);
    }

    public String getmPackage() {
        return mPackage;
    }

    public void setmPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "LaunchableAppInfo{" +
                "intent=" + intent +
                ", label=" + label +
                ", icon=" + icon +
                '}';
    }
}
