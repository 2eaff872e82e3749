/*
 * Binds theme entries to card rows: each holder fills a name label and seven color swatches from
 * one entry and stores that entry as the label's tag. A tap on the card reads the tag back, asks
 * Settings to apply that theme by id and name, and finishes the hosting activity.
 */
package com.zalnovan.minimalplanes.android.theme;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.zalnovan.minimalplanes.android.R;
import com.zalnovan.minimalplanes.android.Settings;

import java.util.List;

public class ThemeRVAdapter extends RecyclerView.Adapter<ThemeRVAdapter.ThemeViewHolder> {

    /**
     * Shared with the caller and read live, so additions need a notify call before they show.
     */
    List<ThemeListEntry> entries;
    private Activity activity;

    ThemeRVAdapter(Activity activity, List<ThemeListEntry> entries){
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.theme_list_item, viewGroup, false);
        // The activity is handed to each holder so its click handler can close it.
        return new ThemeViewHolder(v, activity);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder themeViewHolder, int position) {
        themeViewHolder.tvTheme.setText(entries.get(position).getTheme());
        themeViewHolder.flBackground.setBackgroundColor(entries.get(position).getBackground());
        themeViewHolder.flForeground.setBackgroundColor(entries.get(position).getForeground());
        // The swatches read contrail indexes 0 through 4, so every entry needs at least five
        // colors.
        themeViewHolder.flContrail1.setBackgroundColor(entries.get(position).getContrail(0));
        themeViewHolder.flContrail2.setBackgroundColor(entries.get(position).getContrail(1));
        themeViewHolder.flContrail3.setBackgroundColor(entries.get(position).getContrail(2));
        themeViewHolder.flContrail4.setBackgroundColor(entries.get(position).getContrail(3));
        themeViewHolder.flContrail5.setBackgroundColor(entries.get(position).getContrail(4));
        // Set on every bind because holders are recycled; the click handler reads this tag, so it
        // acts on the entry currently shown.
        themeViewHolder.tvTheme.setTag(entries.get(position));
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {

        TextView tvTheme;
        FrameLayout flBackground;
        FrameLayout flForeground;
        FrameLayout flContrail1;
        FrameLayout flContrail2;
        FrameLayout flContrail3;
        FrameLayout flContrail4;
        FrameLayout flContrail5;
        CardView cardView;

        /**
         * Looks up every swatch view once, so binding only has to set colors.
         */
        ThemeViewHolder(View itemView, final Activity activity) {
            super(itemView);

            tvTheme = (TextView) itemView.findViewById(R.id.tv_theme);
            flBackground = (FrameLayout) itemView.findViewById(R.id.fl_color_background);
            flForeground = (FrameLayout) itemView.findViewById(R.id.fl_color_foreground);
            flContrail1 = (FrameLayout) itemView.findViewById(R.id.fl_color_contrail1);
            flContrail2 = (FrameLayout) itemView.findViewById(R.id.fl_color_contrail2);
            flContrail3 = (FrameLayout) itemView.findViewById(R.id.fl_color_contrail3);
            flContrail4 = (FrameLayout) itemView.findViewById(R.id.fl_color_contrail4);
            flContrail5 = (FrameLayout) itemView.findViewById(R.id.fl_color_contrail5);

            cardView = (CardView) itemView.findViewById(R.id.cv);

            // Registered once per holder; it captures no position and reads the tag only at click
            // time.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gdx.app.log("ThemeViewHolder", "CardView clicked: " + ((ThemeListEntry) tvTheme.getTag()).getThemeId());
                    Settings.updateColorTheme(((ThemeListEntry) tvTheme.getTag()).getThemeId(), ((ThemeListEntry) tvTheme.getTag()).getTheme());
                    activity.finish();
                }
            });
        }
    }
}
