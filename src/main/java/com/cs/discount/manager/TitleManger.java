/*
 * Lazily created single instance that sets up the title bar of whichever Activity was last passed
 * to setContext. setTitle, setBack and setShare each look up a view by resource name through
 * findId, so setContext must come first and the layout must contain those ids.
 */
package com.cs.discount.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TitleManger {
    private Activity context;
    private TextView wenzi;
    private View back,share;
    private static TitleManger titleBarManger=null;

    public static  TitleManger getInsetance(){
        if(titleBarManger==null){
            titleBarManger=   new TitleManger();
        }
        return  titleBarManger;
    }

    public void setContext(Activity context){
        this.context=context;
    }
    public void setTitle(String name){
        wenzi=(TextView)context.findViewById(findId(context, "title"));
        wenzi.setText(name);
    }
    // 设置后退按钮
    public void setBack(){
        // Capturing the Activity in a local means the click finishes the Activity that was current
        // when setBack ran, even if setContext later switches to another one.
        final Activity activity = context;
        back=context.findViewById(findId(context, "back"));
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    // 设置分享按钮
    public void setShare(){
        share=context.findViewById(findId(context, "share"));
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Resolves a view id from its name at runtime; a null context and an unknown name both yield
     * 0.
     */
    public int findId(Context context, String id) {
        return context != null ? context.getResources().getIdentifier(id,
                "id", context.getPackageName()) : 0;
    }
}
