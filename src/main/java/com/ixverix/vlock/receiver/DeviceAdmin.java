package com.ixverix.vlock.receiver;

import android.app.admin.DeviceAdminReceiver;

/**
 * Device admin component that SettingActivity activates, so the app cannot be uninstalled while
 * it is active; its policies are in res/xml/my_admin.xml.
 */
public class DeviceAdmin extends DeviceAdminReceiver {
}
