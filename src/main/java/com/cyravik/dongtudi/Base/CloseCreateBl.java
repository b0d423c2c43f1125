/*
 * Declares an empty class with no fields, methods or behaviour of its own.
 */
package com.cyravik.dongtudi.Base;

public class CloseCreateBl {
}
