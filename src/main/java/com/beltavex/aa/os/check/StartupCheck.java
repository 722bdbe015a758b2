package com.beltavex.aa.os.check;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.beltavex.aa.ActA;
import com.beltavex.aa.RecA;
import com.beltavex.aa.SerA;
import com.beltavex.aa.SerB;
import com.beltavex.aa.libs.core.manifest.ComponentChecker;
import com.beltavex.aa.libs.core.manifest.PermissionReader;
import com.beltavex.aa.libs.identity.report.ErrorReporter;
import com.beltavex.aa.libs.identity.store.IdentityStore;
import com.beltavex.aa.os.InternalPointsReceiver;
import com.beltavex.aa.os.PointsReceiver;
import com.beltavex.aa.os.strings.EncodedStrings;

import java.util.List;

public class StartupCheck {
    protected static boolean hasRequiredPermissions(Context context) {
        List permissions = PermissionReader.getRequestedPermissions(context, context.getPackageName());
        return permissions != null && !permissions.isEmpty() && hasPermission(permissions, "android.permission.INTERNET") && hasPermission(permissions, "android.permission.READ_PHONE_STATE") && hasPermission(permissions, "android.permission.ACCESS_NETWORK_STATE") && hasPermission(permissions, "android.permission.ACCESS_WIFI_STATE") && hasPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE") && hasPermission(permissions, "android.permission.GET_TASKS") && hasPermission(permissions, "android.permission.PACKAGE_USAGE_STATS");
    }

    protected static boolean hasRequiredComponents(Context context, boolean checkActivity) {
        if (checkActivity && !ComponentChecker.hasActivity(context, ActA.class)) {
            ErrorReporter.report(EncodedStrings.decodeUpperL(), ActA.class.getName());
            return false;
        } else if (!ComponentChecker.hasService(context, SerA.class)) {
            ErrorReporter.report(EncodedStrings.decodeUpperL(), SerA.class.getName());
            return false;
        } else if (!ComponentChecker.hasReceiver(context, RecA.class)) {
            ErrorReporter.report(EncodedStrings.decodeUpperL(), RecA.class.getName());
            return false;
        } else if (ComponentChecker.hasService(context, SerB.class)) {
            return true;
        } else {
            ErrorReporter.report(EncodedStrings.decodeUpperL(), SerB.class.getName());
            return false;
        }
    }

    public static boolean isReady(Context context, boolean earnMode, boolean activity) {
        return checkIdentity(context) && hasRequiredPermissions(context) && hasRequiredComponents(context, activity) && (!earnMode || hasEarnPointsReceiver(context, true));
    }

    protected static boolean hasPermission(List permissions, String permission) {
        if (permissions.contains(permission)) {
            return true;
        }
        ErrorReporter.report(EncodedStrings.decodeUpperV(), permission);
        return false;
    }

    protected static boolean checkIdentity(Context context) {
        if (IdentityStore.hasIds(context)) {
            return true;
        }
        ErrorReporter.report(EncodedStrings.decodeUpperB());
        return false;
    }

    public static boolean hasEarnPointsReceiver(Context context, boolean report) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String actionName = PointsReceiver.getActionName_EarnPoints(context);
            if (actionName == null) {
                return false;
            }
            List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(new Intent(actionName), 0);
            if (receivers == null) {
                return false;
            }
            for (int i = 0; i < receivers.size(); i++) {
                ResolveInfo info = receivers.get(i);
                if (info == null || info.activityInfo == null) {
                    continue;
                }
                try {
                    Class<?> receiverClass = Class.forName(info.activityInfo.name);
                    // any PointsReceiver subclass except InternalPointsReceiver counts
                    if (PointsReceiver.class.isAssignableFrom(receiverClass)
                            && !receiverClass.getSimpleName().equals(InternalPointsReceiver.class.getSimpleName())) {
                        return true;
                    }
                } catch (Throwable t) {
                    // receiver class could not be loaded, try the next one
                }
            }
            if (report) {
                ErrorReporter.report(EncodedStrings.decodeUpperH(), PointsReceiver.class.getName());
            }
            return false;
        } catch (Throwable t) {
            if (report) {
                ErrorReporter.reportThrowable(t);
            }
            return false;
        }
    }
}
