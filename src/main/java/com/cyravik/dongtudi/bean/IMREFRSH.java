/*
 * Declares an empty class with no state or behaviour; instances carry only their type.
 */
package com.cyravik.dongtudi.bean;

public class IMREFRSH {
}
