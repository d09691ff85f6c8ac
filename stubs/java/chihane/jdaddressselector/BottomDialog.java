// Stand-in for jdaddressselector's BottomDialog (chihane.jdaddressselector), not the vendor's code.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * A dialog at the bottom of the screen that walks province, city, county and, where the county
 * has them, street from the small region list below, then reports the picks. Tapping the title
 * starts over from the provinces. The caller dismisses the dialog.
 */
public class BottomDialog extends Dialog {

    /** province=city:county/street/street,county;city:county,... */
    private static final String[] REGIONS = {
            "北京市=北京市:东城区,西城区,朝阳区/建外街道/三里屯街道,海淀区/中关村街道/学院路街道",
            "上海市=上海市:黄浦区,徐汇区,浦东新区/陆家嘴街道/花木街道",
            "广东省=广州市:天河区/石牌街道/五山街道,越秀区,海珠区;深圳市:南山区/粤海街道/蛇口街道,福田区,宝安区",
            "浙江省=杭州市:西湖区/北山街道/灵隐街道,上城区;宁波市:海曙区,鄞州区",
            "四川省=成都市:锦江区,武侯区,青羊区;绵阳市:涪城区,游仙区",
    };

    /** Where each level's name ends in its entry, and what separates the entries of the next level. */
    private static final String[] NAME_END = {"=", ":", "/"};
    private static final String[] CHILD_SEPARATOR = {";", ",", "/"};

    private final TextView title;
    private final ListView list;
    private OnAddressSelectedListener listener;
    private Province province;
    private City city;
    private County county;
    /** The entries of the level shown (0 provinces, 1 cities, 2 counties, 3 streets). */
    private String[] entries;
    private int level;

    public BottomDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setPadding(padding, padding, padding, padding);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLevel(0, REGIONS);
            }
        });
        list = new ListView(context);
        root.addView(title);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        showLevel(0, REGIONS);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the picked entry and shows the level below it, or reports the picks when there is
     * none (a street, or a county without streets).
     */
    private void pick(int position) {
        String[] parts = split(level, entries[position]);
        if (level == 0) {
            province = new Province(parts[0]);
        } else if (level == 1) {
            city = new City(parts[0]);
        } else if (level == 2) {
            county = new County(parts[0]);
        }
        if (level == 3) {
            report(new Street(parts[0]));
        } else if (parts.length < 2) {
            report(null);
        } else {
            showLevel(level + 1, parts[1].split(CHILD_SEPARATOR[level]));
        }
    }

    private void report(Street street) {
        if (listener != null) {
            listener.onAddressSelected(province, city, county, street);
        }
    }

    private void showLevel(int level, String[] entries) {
        this.level = level;
        this.entries = entries;
        StringBuilder path = new StringBuilder();
        if (level > 0) {
            path.append(province.name).append(' ');
        }
        if (level > 1) {
            path.append(city.name).append(' ');
        }
        if (level > 2) {
            path.append(county.name).append(' ');
        }
        title.setText(path.append("请选择").toString());
        List<String> names = new ArrayList<>();
        for (String entry : entries) {
            names.add(split(level, entry)[0]);
        }
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    /** An entry's name and, when it has them, the entries of the level below. */
    private static String[] split(int level, String entry) {
        return level < 3 ? entry.split(NAME_END[level], 2) : new String[]{entry};
    }
}
