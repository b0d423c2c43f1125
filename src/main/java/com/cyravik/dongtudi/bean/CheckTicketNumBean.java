/*
 * Empty class with no fields or methods of its own.
 */
package com.cyravik.dongtudi.bean;

public class CheckTicketNumBean {
}
