/*
 * Shows a filtered, sorted subset of fault code names and sends a tap on a row's title to
 * SearchErrorCodeActivity.openFaultCode. ErrorCodeFilter builds the subset from the full
 * faultCodes list. publishResults swaps the subset into filteredCodes and refreshes the list, and
 * getCount and getView read only filteredCodes. The context passed in must be that activity
 * itself, because the click handler casts it both to BaseActivity and to SearchErrorCodeActivity.
 */
package com.meldarex.faultfinder.SearchErrorCode;

import Emerson.FaultFinder.R;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meldarex.faultfinder.Base.BaseActivity;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SearchErrorCodeAdapter extends BaseAdapter implements Filterable {
  LayoutInflater inflater;
  private ErrorCodeFilter filter = new ErrorCodeFilter();
  private List<String> faultCodes;
  /**
   * Null until the first filter result is published. An empty query makes this the source list
   * itself, in its original order.
   */
  private List<String> filteredCodes;

  private Context context;

  public SearchErrorCodeAdapter(Context parent, LayoutInflater layoutInflater, List<String> faultCodes) {
    inflater = layoutInflater;
    context = parent;
    this.faultCodes = faultCodes;
  }

  @Override
  public int getCount() {
    return filteredCodes == null ? 0 : filteredCodes.size();
  }

  @Override
  public Filter getFilter() {
    return filter;
  }

  @Override
  public Object getItem(int position) {
    // Returns the position, not the name; the name is taken from the row text instead.
    return position;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();
            // A recycled row gets new text, a new typeface and a new click listener on every call.
            // The listener reads the title when clicked, so it always uses the row's current name.
            holder.title.setText(filteredCodes.get(position));
            holder.title.setTypeface(null, Typeface.BOLD);

            // The dim animation starts on the tapped view, and openFaultCode runs straight after
            // with the row's text as the lookup key.
            holder.title.setOnClickListener(view -> {
                view.startAnimation(((BaseActivity) context).dimAnimation);
                ((SearchErrorCodeActivity) context).openFaultCode(holder.title.getText().toString());
            });

            return convertView;
    }

  static class ViewHolder {
    @BindView(R.id.title)
    TextView title;

    public ViewHolder(View v) {
      ButterKnife.bind(this, v);
    }
  }

  private class ErrorCodeFilter extends Filter {
    @Override
    protected FilterResults performFiltering(CharSequence typedCharacter) {
        FilterResults results = new FilterResults();
        // A null or empty query skips matching and sorting and shows every name.
        if (typedCharacter == null || typedCharacter.length() == 0) {
            results.count = faultCodes.size();
            results.values = faultCodes;
        } else {
            if (typedCharacter.length() > 0) {
                // The query is split on runs of whitespace. For example, "low  pressure" gives the
                // words low and pressure, which match "Pressure Too Low" but not "Low Voltage".
                final String[] words = typedCharacter.toString().toLowerCase().split("\\s+");
                // an entry matches when it contains every typed word
                final Predicate<String> predicate = input -> {
                  for (final String word : words) {
                    final String valueText = word.toLowerCase(Locale.ENGLISH);
                    if (!input.toLowerCase().contains(valueText)) {

                      return false;
                    }
                  }
                  return true;
                };
                List<String> filteredList = Lists.newArrayList(Collections2.filter(faultCodes, predicate));

                // Matches are sorted ignoring case, so "abc" and "ABD" come out as abc, ABD.
                Collections.sort(filteredList, (a, b) -> a.compareToIgnoreCase(b));

                results.count = faultCodes.size();
                results.values = filteredList;
            }
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread. Notifying after the swap makes the ListView ask again for
        // getCount and getView.
        filteredCodes = (ArrayList<String>) results.values;
        notifyDataSetChanged();
    }
  }
}
