// Stand-in for SmartRefreshLayout 1.x (not served): 1.x ClassicsFooter, which is the served
// 2.x classics footer (io.github.scwang90:refresh-footer-classics) under its 1.x name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
