/*
 * Shows a list of BannerModel entries as carousel pages, choosing a layout for each entry by its
 * banner type. getItemViewType passes that type to onCreateViewHolder, which inflates the match or
 * image layout. onBindViewHolder reads the type again to decide which views to fill. Glide loads
 * every image with the same placeholder.
 */
package com.belvito.iplmaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.iplmaster.models.BannerModel;
import com.belvito.iplmaster.models.EachMatch;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Carousel pages, each as wide as its carousel: a match (TYPE_MATCH) or an image (TYPE_BANNER).
 */
public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<BannerModel> bannerModelList;

    public BannerAdapter(Context context, List<BannerModel> bannerModelList) {
        this.context = context;
        this.bannerModelList = bannerModelList;
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored on the model is also the view type, so RecyclerView only reuses a holder
        // for a page of the same kind.
        return bannerModelList.get(position).getBANNER_TYPE();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_MATCH gets the image layout, so an unknown type is shown as a
        // plain banner.
        int layout = viewType == BannerModel.TYPE_MATCH ? R.layout.item_match : R.layout.item_banner;
        // An empty anonymous holder is enough because binding looks up views through itemView on
        // each bind instead of caching them.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BannerModel bannerModel = bannerModelList.get(position);
        View view = holder.itemView;
        if (bannerModel.getBANNER_TYPE() == BannerModel.TYPE_MATCH) {
            // On a match page the model object must be an EachMatch; anything else throws
            // ClassCastException here.
            EachMatch eachMatch = (EachMatch) bannerModel.getModel_object();
            ((TextView) view.findViewById(R.id.tournament_name)).setText(eachMatch.getTournament_name());
            ((TextView) view.findViewById(R.id.team_1_name)).setText(eachMatch.getTeam_1_name());
            ((TextView) view.findViewById(R.id.team_2_name)).setText(eachMatch.getTeam_2_name());
            ((TextView) view.findViewById(R.id.match_date)).setText(eachMatch.getMatch_date());
            ((TextView) view.findViewById(R.id.match_time)).setText(eachMatch.getMatch_time());
            loadImage(eachMatch.getTournament_image(), view.findViewById(R.id.tournament_image));
            loadImage(eachMatch.getTeam_1_photo(), view.findViewById(R.id.team_1_photo));
            loadImage(eachMatch.getTeam_2_photo(), view.findViewById(R.id.team_2_photo));
        } else {
            loadImage(bannerModel.getImage_url(), view.findViewById(R.id.banner_image));
        }
    }

    private void loadImage(String url, ImageView imageView) {
        // The placeholder shows while an image loads and also replaces a failed load, so a bad URL
        // still leaves the image view filled.
        Glide.with(context).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imageView);
    }

    @Override
    public int getItemCount() {
        return bannerModelList.size();
    }
}
