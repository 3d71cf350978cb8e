// Stand-in for AndroidUtilCode's Utils: keeps the Application for the other utilities.
package com.blankj.utilcode.util;

import android.app.Application;

public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
