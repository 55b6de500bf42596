/*
 * Shows a fixed set of eight wallet offers in a vertical RecyclerView through WalletAdapter, each
 * pairing a points amount with a rupee amount and a "GET" label. onCreateView inflates the layout,
 * sets up the list and fills it in one pass. The fragment also contributes its own options menu,
 * whose settings item only shows a toast. The activity title is set once the view exists.
 */
package com.solbelia.allvideostatus.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.solbelia.allvideostatus.Adapter.CustomVideoListAdapter;
import com.solbelia.allvideostatus.Adapter.WalletAdapter;
import com.solbelia.allvideostatus.Model.HomeVideoViewM;
import com.solbelia.allvideostatus.Model.WalletModel;
import com.solbelia.allvideostatus.Model.categoryM;
import com.solbelia.allvideostatus.R;

import java.util.ArrayList;
import java.util.List;

public class My_WalletF extends Fragment {
    public static final String prefName = "VideoStatus";

    private DrawerLayout drawer;
    private ImageView iv_back;
    private EditText edt_search_text;
    private ImageView iv_clear_text;
    private ListView list_sliderMenu;
    private RecyclerView list_videos;
    private HomeVideoViewM homeVideoViewModel;
    private ArrayList<categoryM> categoryGetSets;
    private RecyclerView.Adapter adapter;
    private List<Object> dataCombined;
    private List<WalletModel> list;


    private static Boolean isLoadMore = false;
    private static Boolean isSearch = false;
    private int pageNumber;
    private CustomVideoListAdapter verticalAdapter;
    private int numberOfRecords;
    private String search = "", categoryString, subCategoryString;
    private ProgressBar progressBar;
    private LinearLayout mainView;

    public static Typeface tf_main_medium, tf_main_bold;
    public static String VideoPath;
    private RecyclerView recyclerView;
    private View searchView;


    /**
     * Nine entries that are all the same drawable; loadRecyclerViewItem reads indexes 0 to 7, so
     * every offer shows the same logo.
     */
    public static int[] img = {R.drawable.paytm_log, R.drawable.paytm_log, R.drawable.paytm_log
            , R.drawable.paytm_log, R.drawable.paytm_log, R.drawable.paytm_log, R.drawable.paytm_log, R.drawable.paytm_log, R.drawable.paytm_log};

    public My_WalletF() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.watchvideo_recyclerview, container, false);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);
        recyclerView = view.findViewById(R.id.list_videos);
        // Tells RecyclerView that item changes do not alter its own size, letting it skip a full
        // relayout when the contents change.
        recyclerView.setHasFixedSize(true);
        // use a linear layout manager for the recycler list
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // A new list is made each time the view is created, so returning to the fragment rebuilds
        // the eight offers rather than appending to old ones.
        list = new ArrayList<>();
        loadRecyclerViewItem();

        return view;
    }

    /**
     * @description this will loadDataRecyclerItem with data
     */
    private void loadRecyclerViewItem() {
        // Offers are added in ascending point order, but the rate varies. 500 points for 100
        // rupees is 5 points per rupee, 5000 for 500 is 10, and 50000 for 10000 is back to 5.
        WalletModel h = new WalletModel(img[0], "500-Points", "100/- Rupee","GET");
        list.add(h);

        h = new WalletModel(img[1], "1000-Points", "200/- Rupee","GET");
        list.add(h);

        h = new WalletModel(img[2], "2000-Points", "300/- Rupee","GET");
        list.add(h);

        h = new WalletModel(img[3], "5000-Points", "500/- Rupee","GET");
        list.add(h);

        h = new WalletModel(img[4], "10000-Points", "1000/- Rupee","GET");
        list.add(h);

        h = new WalletModel(img[5], "15000-Points", "2000/- Rupee","GET");
        list.add(h);

        h = new WalletModel(img[6], "30000-Points", "5000/- Rupee","GET");
        list.add(h);

        h = new WalletModel(img[7], "50000-Points", "10000/- Rupee","GET");
        list.add(h);

        // create an Object for Adapter
        adapter = new WalletAdapter(list, getActivity());

        // set the adapter object to the Recyclerview
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only the settings item is handled here; any other id goes to the superclass, which reports
     * it as not consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_settings:
                Toast.makeText(getActivity(), "Setting", Toast.LENGTH_LONG).show();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the wallet menu's items to the host activity's options menu.
        inflater.inflate(R.menu.wallet, menu);
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Set here rather than in onCreateView, after the view exists, and repeated each time this
        // fragment's view is rebuilt.
        getActivity().setTitle("My Wallet");



    }
}
