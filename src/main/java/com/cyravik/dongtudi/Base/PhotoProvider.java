/*
 * Another FileProvider subclass that adds no members and inherits all behaviour unchanged.
 */
package com.cyravik.dongtudi.Base;

import android.support.v4.content.FileProvider;

public class PhotoProvider extends FileProvider {

}
