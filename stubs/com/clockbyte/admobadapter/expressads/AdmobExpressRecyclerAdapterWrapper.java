// Replacement for the ad-wrapper library, which no registry here serves.
package com.clockbyte.admobadapter.expressads;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.clockbyte.admobadapter.ViewWrapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

// The wrapped adapter's rows, with ad k (k = 0, 1, ...) right after the first firstAdIndex + k * noOfDataBetweenAds
// of them while k < limitOfAds and there are that many.
public class AdmobExpressRecyclerAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_AD = Integer.MIN_VALUE;
    private final String adUnitId;
    private final String[] testDevicesIds;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private int limitOfAds, noOfDataBetweenAds, firstAdIndex;

    public AdmobExpressRecyclerAdapterWrapper(Context context, String adUnitId, String[] testDevicesIds) {
        this.adUnitId = adUnitId;
        this.testDevicesIds = testDevicesIds;
    }

    public void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        // Only onChanged is forwarded to this adapter. Range callbacks such as onItemRangeInserted
        // keep RecyclerView's empty defaults, so this stub refreshes only when the wrapped adapter
        // calls notifyDataSetChanged. The library also refreshes on those range notifications.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    public void setLimitOfAds(int limitOfAds) {
        this.limitOfAds = limitOfAds;
    }

    public void setNoOfDataBetweenAds(int noOfDataBetweenAds) {
        this.noOfDataBetweenAds = noOfDataBetweenAds;
    }

    public void setFirstAdIndex(int firstAdIndex) {
        this.firstAdIndex = firstAdIndex;
    }

    protected ViewGroup wrapAdView(NativeExpressAdViewHolder adViewHolder, ViewGroup parent, int viewType) {
        return adViewHolder.getAdView();
    }

    private int adCount() {
        int data = adapter.getItemCount();
        return data < firstAdIndex ? 0 : Math.min(limitOfAds, (data - firstAdIndex) / noOfDataBetweenAds + 1);
    }

    // The wrapped adapter's position of a row, or -1 for an ad row.
    private int dataPosition(int position) {
        int data = position;
        for (int ad = 0, ads = adCount(); ad < ads; ad++) {
            int adPosition = firstAdIndex + ad * (noOfDataBetweenAds + 1);
            if (adPosition == position) return -1;
            if (adPosition < position) data--;
        }
        return data;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + adCount();
    }

    @Override
    public int getItemViewType(int position) {
        int data = dataPosition(position);
        return data < 0 ? VIEW_TYPE_AD : adapter.getItemViewType(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_AD) return adapter.onCreateViewHolder(parent, viewType);
        NativeExpressAdView adView = new NativeExpressAdView(parent.getContext());
        adView.setAdUnitId(adUnitId);
        AdRequest.Builder request = new AdRequest.Builder();
        for (String id : testDevicesIds) request.addTestDevice(id);
        adView.loadAd(request.build());
        return new ViewWrapper<>(wrapAdView(new NativeExpressAdViewHolder(adView), parent, viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int data = dataPosition(position);
        if (data >= 0) adapter.onBindViewHolder(holder, data);
    }
}
