package com.cyravik.dongtudi.bean;

/**
 * The company fans page has the same shape as FriendsListBean: a page of user rows with c_name,
 * sex, head_img_id, sign_time and uuid.
 */
public class FansRebackBean extends FriendsListBean {
}
