/*
 * Loads the "Movie Video" list from a web service on a background task and shows it in a
 * single-column list with pull-to-refresh. When the view is built, a posted runnable starts the
 * spinner and runs the first fetch. Each swipe clears the list and fetches again. getAdDataStart
 * posts the category and parses the JSON reply into Model objects. onPostExecute then copies them
 * into the static arrVideoData and builds the adapter on it. Tapping a row adds 5 points, records
 * the position, copies the list into Utility.arrayList_Tmp and opens the player with that row's
 * URL and title.
 */
package com.solbelia.allvideostatus.Fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solbelia.allvideostatus.Activity.SongsVideoPlayerActivity;
import com.solbelia.allvideostatus.Adapter.AllVideoAdapter;
import com.solbelia.allvideostatus.ItemClickSupport.ItemClickSupport;
import com.solbelia.allvideostatus.Model.Model;
import com.solbelia.allvideostatus.R;
import com.solbelia.allvideostatus.Utils.BaseApplication;
import com.solbelia.allvideostatus.Utils.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieFragment extends Fragment {

    RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so every instance shares this list and it outlives the view; the click handler,
     * refresh, initial load and post-fetch step all clear or refill this same object, and the
     * adapter is built on it.
     */
    public static ArrayList<Model> arrVideoData = new ArrayList<>();

    /**
     * Holds the "success" value of the last parsed response; the "data" array is only read when it
     * equals 1.
     */
    int successFlag;

    /**
     * Index of the last tapped row, kept static so it can be read from outside this fragment after
     * the player opens.
     */
    public static int position_remove;

    /**
     * Sent as the "category" form field, which selects the videos the service returns.
     */
    String category = "Movie Video";

    public MovieFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lasted_frg, container, false);
        viewBind(rootView);
        return rootView;
    }


    private void viewBind(View rootView) {

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = rootView.findViewById(R.id.recyer_view);

        // Each tap raises the points counter by 5 before opening the player, so a count of 20
        // becomes 25.
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                System.out.println("setPoint" + BaseApplication.getPoint());
                BaseApplication.setPoint(BaseApplication.getPoint() + 5);
                position_remove = position;
                // The current list is copied into the shared temporary list before the player
                // starts, so the player sees the list as it stood at the time of the tap.
                Utility.arrayList_Tmp.clear();
                Utility.arrayList_Tmp.addAll(arrVideoData);
                Intent intent = new Intent(getActivity(), SongsVideoPlayerActivity.class);
                intent.putExtra("video_url", arrVideoData.get(position).getVideo_url());
                intent.putExtra("video_title", arrVideoData.get(position).getVideo_title());
                startActivity(intent);
            }
        });


        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The list is emptied and the adapter notified before the connectivity
                        // check, so an offline refresh leaves an empty list on screen alongside
                        // the toast.
                        arrVideoData.clear();
                        if (recyclerView.getAdapter() != null) {
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }

                        if (Utility.isOnline(getActivity())) {

                            new VideoStatusDataStartFetch().execute();
                        } else {
                            Toast.makeText(getActivity(), "Required Internet Connection..", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );

        /**
         * Showing Swipe Refresh animation on activity create
         * As animation won't start on onCreate, post runnable is used
         */
        swipeRefreshLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clearing here, before the first fetch, drops entries
                                        // left in the static list by an earlier instance.
                                        arrVideoData.clear();
                                        swipeRefreshLayout.setRefreshing(true);



                                        if (Utility.isOnline(getActivity())) {

                                            new VideoStatusDataStartFetch().execute();
                                        } else {
                                            Toast.makeText(getActivity(), "Required Internet Connection..", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }
        );
    }

    /**
     * Runs on the background thread from doInBackground. It posts the category as a URL-encoded
     * form, reads the body as a string and turns each element of "data" into a Model with title,
     * video URL and image URL. Protocol, IO and JSON errors are only logged, and the models built
     * so far are returned. A failure partway through the array therefore gives a partial list, and
     * a failure before it gives an empty one.
     */
    private ArrayList<Model> getAdDataStart() {
        ArrayList<Model> videoData = new ArrayList<>();

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost("http://videostatus.example/videostatus_adservice/get_all_video_data.php");

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);

            nameValuePairs.add(new BasicNameValuePair("category", category));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            HttpResponse httpResponse = httpClient.execute(httpPost);

            HttpEntity httpEntity = httpResponse.getEntity();
            String result = EntityUtils.toString(httpEntity);

            Log.i("Response : ", result + "");

            JSONObject jsonObject = new JSONObject(result);
            // getInt throws JSONException when "success" is missing or not a number, which the
            // catch below turns into an empty result.
            successFlag = jsonObject.getInt("success");

            if (successFlag == 1) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");


                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject object = jsonArray.getJSONObject(i);
                    String key_video_title = object.getString("name");
                    String key_video_url = object.getString("video_url");
                    String key_img_url = object.getString("img_url");


                    Model model = new Model();
                    model.setVideo_title(key_video_title);
                    model.setVideo_url(key_video_url);
                    model.setImage_url(key_img_url);
                    videoData.add(model);
                    Model.setArrVideoStatus(arrVideoData);

                }

                Log.d("Tag", videoData.size() + "");

            }

        } catch (ClientProtocolException e) {
            Log.e("Tag", "Video list not loaded", e);
        } catch (IOException e) {
            Log.e("Tag", "Video list not loaded", e);
        } catch (JSONException e) {
            Log.e("Tag", "Video list not loaded", e);
        } finally {
            // Runs on every path, including errors, shutting down the connection manager of the
            // client created for this one call.
            httpClient.getConnectionManager().shutdown();
        }
        return videoData;
    }


    private void showVideoList() {
        // With no data, no new adapter is set, so any previous adapter stays; because the list was
        // cleared, it simply shows nothing.
        if (arrVideoData.size() > 0) {
            AllVideoAdapter videoAdapter = new AllVideoAdapter(getActivity(), arrVideoData);
            // A span count of 1 makes the grid a single vertical column.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(videoAdapter);
        }
    }


    /**
     * doInBackground does the network work off the main thread, and onPostExecute runs on the main
     * thread, where it may touch views and the shared list.
     */
    class VideoStatusDataStartFetch extends AsyncTask<Void, Void, Void> {

        ArrayList<Model> videoData;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {

            videoData = getAdDataStart();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            swipeRefreshLayout.setRefreshing(false);
            // Clear followed by addAll replaces the contents in place, keeping the same list
            // object that the adapter and click handler refer to.
            arrVideoData.clear();
            arrVideoData.addAll(videoData);
            showVideoList();
        }
    }
}
