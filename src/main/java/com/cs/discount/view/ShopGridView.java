/*
 * Draws grid lines between the cells of a GridView after its children are drawn. The column count
 * comes from the first child's width. Each child then gets a right line, a bottom line or both
 * depending on its position, and a short last row is padded with extra vertical lines.
 */
package com.cs.discount.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.GridView;

import com.cs.discount.R;

import org.xutils.x;

public class ShopGridView extends GridView {

    public ShopGridView(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The first child's width is taken as the width of every cell.
        View cellView = getChildAt(0);
        if (cellView == null) {//没有子View时不绘制分割线
            return;
        }
        int cellWidth = cellView.getWidth();
        // For example, a grid 1080 wide with cells 360 wide gives 3 columns.
        int columnCount = getWidth() / cellWidth;//计算每行可显示的列数
        int childCount = getChildCount();//子View总数
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(x.app(), R.color.zi_hui));
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // With 7 children and 3 columns, i 2 and 5 end their rows and get only a bottom line.
            // i 6 is in the short last row and gets only a right line, and the rest get both. When
            // the last row is full, its cells fall into the row-end branch or the both-lines
            // branch.
            if ((i + 1) % columnCount == 0) {//每行的最后一个,只绘制底部分割线
                canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
            } else if ((i + 1) > (childCount - childCount % columnCount)) {//最后一行,只绘制右边分割线

                canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);

            } else {//每行中间的Item,绘制右边和底部分割线
                canvas.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
                canvas.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
            }
        }
        int r = childCount % columnCount;
        int g = 0;
        if (r != 0) {//若最后一行不满，则补齐分割线
            for (int j = 0; j < columnCount - r; j++) {
                View lastChild = getChildAt(childCount - 1);
                // g starts at 0 and grows by one each pass, and both x values use the same g. With
                // 7 children and 3 columns, r is 1, so lines are drawn at the last child's right
                // edge and one cell width further right.
                canvas.drawLine(lastChild.getRight() + g * lastChild.getWidth(), lastChild.getTop(), lastChild.getRight() + g++ * lastChild.getWidth(), lastChild.getBottom(), paint);
            }

        }
    }
}
