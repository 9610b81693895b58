/*
 * Supplies the three pages of a start-up pager. Each page shows a background image and a selector
 * image, and the last page instead shows a button that calls loginListener. instantiateItem
 * inflates a page, adds it to the container and returns the view itself as the page key, which
 * isViewFromObject matches by identity and destroyItem removes. Callers assign loginListener and
 * pageListener after construction.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welrino.user.adapter.bean.StartUpData;
import com.ralvalix.clez.R;

import java.util.ArrayList;
import java.util.List;

public class StartUpPagerAdapter extends PagerAdapter {

    public List<StartUpData> pages;

    public StartUpPagerAdapter() {
        // Only the third entry has its last-one flag set, and that flag drives the button and
        // selector visibility in instantiateItem.
        List<StartUpData> pageData = new ArrayList<>(3);
        pageData.add(new StartUpData(R.mipmap.ls_jkez_ssdw,
                R.mipmap.ls_jkez_lbqtw, false));
        pageData.add(new StartUpData(R.mipmap.ls_jkez_fyzf,
                R.mipmap.ls_jkez_lbqo, false));
        pageData.add(new StartUpData(R.mipmap.ls_jkez_jtys,
                R.mipmap.ls_jkez_lbqo, true));
        pages = pageData;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Works because instantiateItem returns the inflated view itself as the key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        StartUpData data = pages.get(position);
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflated without attaching, so the addView call below adds it to the container exactly
        // once.
        View itemView = inflater.inflate(R.layout.start_up_page, container, false);

        ImageView backgroundView = itemView.findViewById(R.id.start_up_image);
        Button feelButton = itemView.findViewById(R.id.feel);
        // Each page's button and background carry their page position as a tag.
        feelButton.setTag(position);
        backgroundView.setTag(position);

        backgroundView.setImageResource(data.getBackgroundResId());
        ImageView selectorView = itemView.findViewById(R.id.selector_image);
        selectorView.setImageResource(data.getSelectorResId());
        // The selector image shows on every page except the last, and the button below shows only
        // on the last, so each page displays exactly one of the two.
        selectorView.setVisibility(data.isLastOne() ? View.GONE : View.VISIBLE);

        feelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loginListener != null) {
                    ((Integer) v.getTag()).intValue();
                    // The listener field is read at click time, so one set after the page was
                    // created is still called; while it is null the click does nothing.
                    loginListener.onLogin();
                }
            }
        });
        feelButton.setVisibility(data.isLastOne() ? View.VISIBLE : View.GONE);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page consumes the click without further action.
                PageListener listener = pageListener;
            }
        });

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    public interface LoginCallback {
        void onLogin();
    }

    public interface PageListener {

    }

    public PageListener pageListener;

    public LoginCallback loginListener;
}
