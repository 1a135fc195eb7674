/*
 * Fetches the whole schedule each time the view is created and parses it with Gson. It then fills
 * an NBAAdapter with the games of the entry chosen by day(), which subclasses override to reuse
 * the same flow for other days. The list stays empty until the callback fills it.
 */
package com.talvovan.wh.nbakk.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.talvovan.wh.nbakk.R;
import com.talvovan.wh.nbakk.adpter.NBAAdapter;
import com.talvovan.wh.nbakk.entity.JsonBean;
import com.thinkland.sdk.android.DataCallBack;
import com.thinkland.sdk.android.JuheData;
import com.thinkland.sdk.android.Parameters;

/**
 * Lists one day of the NBA schedule: day 0 of the answer, yesterday.
 */
public class FragmentOne extends Fragment {
    /**
     * Index into result.list, so the answer must hold at least day() + 1 entries or get throws in
     * onSuccess.
     */
    protected int day() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_list's root must be a ListView. attachToRoot is false because the fragment
        // manager adds the returned view to the container itself.
        ListView listView = (ListView) inflater.inflate(R.layout.fragment_list, container, false);
        final Activity activity = getActivity();
        // The adapter is created and attached before the request starts, so the callback only has
        // to refill it.
        final NBAAdapter adapter = new NBAAdapter(activity, new BitmapUtils(activity));
        listView.setAdapter(adapter);
        // 92: the SDK's data id for the NBA schedule
        JuheData.executeWithAPI(activity, 92, "http://op.juhe.cn/onebox/basketball/nba", JuheData.GET, new Parameters(), new DataCallBack() {
            @Override
            public void onSuccess(int statusCode, String responseString) {
                JsonBean bean = new Gson().fromJson(responseString, JsonBean.class);
                // Replaces the adapter's rows with that day's games; without notifyDataSetChanged
                // the ListView would keep showing the old, empty rows.
                adapter.setTr(bean.getResult().getList().get(day()).getTr());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // Shows the failure text as given, and the list stays empty.
                Toast.makeText(activity, responseString, Toast.LENGTH_SHORT).show();
            }
        });
        return listView;
    }
}
