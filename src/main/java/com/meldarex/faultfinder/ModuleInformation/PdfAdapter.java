/*
 * Supplies the rows of the selected module's document list. The constructor reads the references
 * of FaultRepository.selectedModule from the hosting activity's faultState once. So selectedModule
 * must be set, and the context must be a BaseActivity, before the adapter is built. Each row is a
 * checked text line with a document's name, ticked where its position equals the index given.
 */
package com.meldarex.faultfinder.ModuleInformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.model.PdfItem;
import com.meldarex.faultfinder.repository.FaultRepository;

import java.util.ArrayList;

/**
 * The document popup's rows: the selected module's documents by name, the last one picked checked.
 */
public class PdfAdapter extends BaseAdapter {
    private ArrayList<PdfItem> pdfItems;
    private LayoutInflater layoutInflater;
    private int selectedSection;

    public PdfAdapter(Context context, LayoutInflater layoutInflater, int selectedSection) {
        this.layoutInflater = layoutInflater;
        this.selectedSection = selectedSection;
        // The cast throws if the context is not a BaseActivity, and later changes to
        // selectedModule do not reach this list.
        pdfItems = ((BaseActivity) context).faultState.getReferences(FaultRepository.selectedModule.id);
    }

    @Override
    public int getCount() {
        return pdfItems.size();
    }

    @Override
    public Object getItem(int position) {
        return pdfItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(android.R.layout.simple_list_item_checked, parent, false);
        }
        CheckedTextView row = (CheckedTextView) convertView;
        row.setText(pdfItems.get(position).name);
        // Set on every call, because a recycled row keeps the tick of the row it showed before;
        // with selectedSection 1 only the second row is ticked.
        row.setChecked(position == selectedSection);
        return convertView;
    }
}
