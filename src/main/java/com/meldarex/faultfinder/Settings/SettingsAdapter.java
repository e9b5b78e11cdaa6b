/*
 * Supplies the six settings rows and their two sticky section headers. titles and icons are
 * parallel arrays indexed by row position. getHeaderId and getHeaderView both split positions
 * after 3, so rows 0 to 3 fall under the first section title and rows 4 and 5 under the second.
 * All labels are read from string resources once, in the constructor.
 */
package com.meldarex.faultfinder.Settings;

import Emerson.FaultFinder.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Utility.AppInfo;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SettingsAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private String[] titles;
    private String[] sectionTitles;
    /**
     * Brace tokens set as plain text on iconView; icons[i] belongs to titles[i].
     */
    private String[] icons;
    private Context context;

    public SettingsAdapter(Context context) {
        this.context = context;
        // The last title has the app version formatted into the VERSION string.
        titles = new String[]{context.getString(R.string.CONTACT_US),
                context.getString(R.string.RATE_US_TEXT),
                context.getString(R.string.DOWNLOAD_OUR_APPS),
                context.getString(R.string.SHARE_BUTTON),
                context.getString(R.string.EULA_ACRONYM),
                context.getString(R.string.VERSION, AppInfo.getVersion(context))};
        icons = new String[]{"{faw-envelope1}", "{faw-star1}", "{faw-download}", "{faw-share-alt}", "{faw-book}", "{faw-info-circle}"};
        sectionTitles = new String[]{context.getString(R.string.CONNECT), context.getString(R.string.ABOUT)};
    }

    @Override
    public int getCount() {
        // The count comes from titles, so icons must have at least as many entries for getView to
        // stay in range.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_settings, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Both texts are set on every call, because a recycled row may still show another
        // position's values.
        holder.title.setText(titles[pos]);
        holder.iconView.setText(icons[pos]);
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        HeaderViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_section, viewGroup, false);
            holder = new HeaderViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }

        // the first four rows belong to the first section, the rest to the second
        int index = position > 3 ? 1 : 0;
        holder.title.setText(sectionTitles[index]);
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Must agree with getHeaderView's split. For example, position 3 gives 0 and position 4
        // gives 1, which starts the second section.
        if (position <= 3) {
            return 0;
        } else {
            return 1;
        }
    }


    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.iconView)
        TextView iconView;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    static class HeaderViewHolder {
        @BindView(R.id.section)
        TextView title;

        public HeaderViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
