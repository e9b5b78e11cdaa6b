/*
 * Fills a grid with the hint images of the module in FaultRepository.selectedModule; each cell is
 * a square imageSize pixels wide, loaded by Glide from the app's assets. Tapping a cell rebuilds
 * photoPaths from every hint and opens ImageViewerActivity with that list and the tapped index, so
 * the viewer can swipe through all hints starting at this one. The hint list is read once in the
 * constructor, so showing another module needs a new adapter.
 */
package com.meldarex.faultfinder.ModuleInformation;

import Emerson.FaultFinder.R;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meldarex.faultfinder.Base.BaseActivity;
import com.meldarex.faultfinder.model.Hint;
import com.meldarex.faultfinder.repository.FaultRepository;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {

    ArrayList<Hint> photoItems = new ArrayList<>();
    ArrayList<String> photoPaths = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    int imageSize;

    public PhotoAdapter(Context context, LayoutInflater layoutInflater, int imageSize) {
        this.imageSize = imageSize;
        this.context = context;
        this.layoutInflater = layoutInflater;
        // context must be a BaseActivity and selectedModule must be non-null when the adapter is
        // built.
        photoItems = ((BaseActivity)context).faultState.getHints(FaultRepository.selectedModule.id);
    }

    @Override
    public int getCount() {
        return photoItems.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return null and 0 for every position, so only getCount and getView
        // carry data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.adapter_photo, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Size is set on every bind, recycled or not, so each cell is a square of the width
        // PhotoFragment measured; CENTER_CROP fills it without distortion.
        viewHolder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
        viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        //Load the image for this cell.
        Glide.with(context).load(Uri.parse("file:///android_asset/" + photoItems.get(position).path)).into(viewHolder.imageView);

        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent photoIntent = new Intent(context, ImageViewerActivity.class);

                // photoPaths is a field reused across taps, so it is cleared first; otherwise
                // three hints tapped twice would send six entries.
                photoPaths.clear();
                for (int i = 0; i < photoItems.size(); i++){
                    photoPaths.add(photoItems.get(i).path);
                }

                photoIntent.putExtra("IMAGE_URL", photoPaths);
                // position is the final value captured in getView, so the viewer opens on the
                // image that was tapped.
                photoIntent.putExtra("IMAGE_POSITION", position);
                context.startActivity(photoIntent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
