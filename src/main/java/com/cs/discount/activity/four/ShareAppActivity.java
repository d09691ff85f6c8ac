package com.cs.discount.activity.four;

/**
 * The invitation share from MyShareActivity: the same sheet, extras and binding as ShareActivity.
 */
public class ShareAppActivity extends ShareActivity {
}
