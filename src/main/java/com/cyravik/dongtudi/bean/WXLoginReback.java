package com.cyravik.dongtudi.bean;

/**
 * The WeChat login reply has the same shape as LoginReback: code, msg and data with the token and the user.
 */
public class WXLoginReback extends LoginReback {
}
