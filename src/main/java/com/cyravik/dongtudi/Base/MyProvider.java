/*
 * Subclasses the support library FileProvider without adding or overriding any members.
 */
package com.cyravik.dongtudi.Base;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {

}
