/*
 * Lists road-sign pictures with their captions for one category, chosen by the "symbols" string
 * extra. onCreate fills a HashMap from caption to drawable id for the matching category, copies
 * its keys and values into two parallel lists, and binds the inner SymbolAdapter, which reads
 * those lists by position. A banner is loaded into the ad frame on creation, and onDestroy
 * destroys the native ad held in AdHelper.nativeAd when one is set. An unrecognized category
 * leaves the list without an adapter, so no rows show.
 */
package com.calratia.information.activity;

import app.api.callback.AdHelper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.calratia.information.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RTOSymbolsDetailsActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public FrameLayout adsFrame;
    /**
     * Maps caption to drawable id for the current category. Captions are map keys, so each must be
     * unique: a second put with the same caption would replace the first and drop a row.
     */
    public HashMap<String, Integer> symbolImages;
    public SymbolAdapter adapter;
    /**
     * symbolNames and symbolImageIds are parallel, so index i in both describes the same row. This
     * holds because both are copied from the same unchanged map, whose keySet and values iterate
     * in matching order.
     */
    public List<String> symbolNames;
    public List<Integer> symbolImageIds;

    /**
     * Category string from the "symbols" extra, compared case-sensitively against the exact
     * literals below, such as "Road AND Signals".
     */
    public String symbolsType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtosymbols_details);
        adsFrame = findViewById(R.id.adsframe);
        AdHelper.loadBanner(this, adsFrame);
        recyclerView = findViewById(R.id.recyclerViewRTOSymbolInformation);
        // Expects the extra to be set, since each branch below calls equals on this value
        // directly.
        symbolsType = getIntent().getStringExtra("symbols");
        symbolImages = new HashMap<>();
        ImageView moreArrow = findViewById(R.id.img_left_arrow);

        // The back arrow routes to the onBackPressed override below, which calls finish.
        moreArrow.setOnClickListener(view -> onBackPressed());

        // Mandatory branch with 25 captions, each mapped to mandatorypicN. Unlike the other
        // branches, it attaches the adapter itself and returns.
        if (symbolsType.equals("Mandatory")) {
            symbolImages.put("Speed Limit", R.drawable.mandatorypic1);
            symbolImages.put("No Entry", R.drawable.mandatorypic2);
            symbolImages.put("One Way Sign, Entry Allowed", R.drawable.mandatorypic3);
            symbolImages.put("Right Turn Prohibited", R.drawable.mandatorypic4);
            symbolImages.put("Left Turn Prohibited", R.drawable.mandatorypic5);
            symbolImages.put("One Way, Entry Prohibited", R.drawable.mandatorypic6);
            symbolImages.put("Load Limit", R.drawable.mandatorypic7);
            symbolImages.put("Vehicle Prohibited in Both Directions", R.drawable.mandatorypic8);
            symbolImages.put("Horn Prohibited", R.drawable.mandatorypic9);
            symbolImages.put("U-Turn Prohibited", R.drawable.mandatorypic10);
            symbolImages.put("Overtaking Prohibited", R.drawable.mandatorypic11);
            symbolImages.put("No Parking",R.drawable.mandatorypic12);
            symbolImages.put("Width Limit",R.drawable.mandatorypic13);
            symbolImages.put("Height Limit", R.drawable.mandatorypic14);
            symbolImages.put("No Stopping or Standing", R.drawable.mandatorypic15);
            symbolImages.put("Restriction Ends", R.drawable.mandatorypic16);
            symbolImages.put("Stop", R.drawable.mandatorypic17);
            symbolImages.put("Compulsory Turn Right", R.drawable.mandatorypic18);
            symbolImages.put("Compulsory Turn Left", R.drawable.mandatorypic19);
            symbolImages.put("Compulsory Ahead Only",R.drawable.mandatorypic20);
            symbolImages.put("Compulsory Keep Left", R.drawable.mandatorypic21);
            symbolImages.put("Compulsory Ahead or Turn Left", R.drawable.mandatorypic22);
            symbolImages.put("Compulsory Ahead or Turn Right ", R.drawable.mandatorypic23);
            symbolImages.put("Compulsory Sound Horn",R.drawable.mandatorypic24);
            symbolImages.put("Give Way",R.drawable.mandatorypic25);


            // Row order is the HashMap's iteration order, which HashMap does not tie to the order
            // of the put calls. Keys and values are taken back to back from the same map, so
            // positions stay aligned.
            symbolNames = new ArrayList<>(symbolImages.keySet());
            symbolImageIds = new ArrayList<>(symbolImages.values());

            // Fixed size tells RecyclerView that item changes do not alter the list's own size, so
            // it can skip a relayout. The vertical LinearLayoutManager with reverse set to false
            // stacks rows top to bottom.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new SymbolAdapter();
            recyclerView.setAdapter(adapter);
            // Early return means the shared setAdapter at the end is never reached from this
            // branch, which is why the adapter is set just above.
            return;
        }
        else if(symbolsType.equals("Cautionary")){
            symbolImages.put("Right Hair Pin Bend", R.drawable.cautionarypic1);
            symbolImages.put("Left Hair Pin Bend", R.drawable.cautionarypic2);
            symbolImages.put("Right Hand Curve", R.drawable.cautionarypic3);
            symbolImages.put("Left Hand Curve", R.drawable.cautionarypic4);
            symbolImages.put("Left Reverse Bend", R.drawable.cautionarypic5);
            symbolImages.put("Right Reverse Bend", R.drawable.cautionarypic6);
            symbolImages.put("Side Road Left", R.drawable.cautionarypic7);
            symbolImages.put("Side Road Right", R.drawable.cautionarypic8);
            symbolImages.put("T-intersection", R.drawable.cautionarypic9);
            symbolImages.put("Major Road Ahead", R.drawable.cautionarypic10);
            symbolImages.put("Left Staggered Intersection",R.drawable.cautionarypic11);
            symbolImages.put("Right Staggered Intersection",R.drawable.cautionarypic12);
            symbolImages.put("Cross Road Ahead",R.drawable.cautionarypic13);
            symbolImages.put("Right Y-Intersection",R.drawable.cautionarypic14);
            symbolImages.put("Left Y-Intersection", R.drawable.cautionarypic15);
            symbolImages.put("Two Way Traffic", R.drawable.cautionarypic16);
            symbolImages.put("Y-Intersection", R.drawable.cautionarypic17);
            symbolImages.put("Roundabout Ahead", R.drawable.cautionarypic18);
            symbolImages.put("Gap In Median", R.drawable.cautionarypic19);
            symbolImages.put("Pedestrian Crossing", R.drawable.cautionarypic20);
            symbolImages.put("Narrow Bridge Ahead", R.drawable.cautionarypic21);


            symbolNames = new ArrayList<>(symbolImages.keySet());
            symbolImageIds = new ArrayList<>(symbolImages.values());

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new SymbolAdapter();
        }
        else if(symbolsType.equals("Informatory")){
            symbolImages.put("Public telephone", R.drawable.info1);
            symbolImages.put("Petrol pump", R.drawable.info2);
            symbolImages.put("Hospital", R.drawable.info3);
            symbolImages.put("Eating Place", R.drawable.info4);
            symbolImages.put("Light Refreshment", R.drawable.info5);
            symbolImages.put("No Through Road", R.drawable.info6);
            symbolImages.put("No Through Side Road", R.drawable.info7);
            symbolImages.put("First Aid Post", R.drawable.info8);
            symbolImages.put("Park This Side", R.drawable.info9);
            symbolImages.put("Parking Both Sides", R.drawable.info10);
            symbolImages.put("Parking Lot Bikes", R.drawable.info11);
            symbolImages.put("Parking Lot Cycles", R.drawable.info12);
            symbolImages.put("Parking Lot Taxis", R.drawable.info13);
            symbolImages.put("Parking Lot Auto", R.drawable.info14);

            symbolNames = new ArrayList<>(symbolImages.keySet());
            symbolImageIds = new ArrayList<>(symbolImages.values());

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new SymbolAdapter();
        }

        else if(symbolsType.equals("Road AND Signals")){
            symbolImages.put("Centre Line Marking For A Two Lane Road", R.drawable.roadtype1);
            symbolImages.put("Lane Line And Broken Centre Line", R.drawable.roadtype2);
            symbolImages.put("Centre Barrier Line Marking For A Four Lane Road", R.drawable.roadtype3);
            symbolImages.put("Centre Barrier Line Marking For A Six Lane Road", R.drawable.roadtype4);
            symbolImages.put("Double White/Yellow Lines: Used where visibility is restricted in both directions.", R.drawable.roadtype5);
            // The caption is joined from three literals with no added separator, so the breaks
            // between sentences depend on the spaces and periods inside the literals.
            symbolImages.put("Combination Of Solid And Broken Lines:" +
                    "If the line on your side is broken,you may cross or straddle it.OverTake - but only if it is safe to do so." +
                    " If the line on your side is continious you must not cross or straddle it.", R.drawable.roadtype6);
            symbolImages.put("Stop Line: A stop line is as single solid transverse line painted before the intersecting edge of the road junction/intersection.", R.drawable.roadtype7);
            symbolImages.put("Give Way Line: The give way line is usually a double dotted line marked transversely at junctions.", R.drawable.roadtype8);
            symbolImages.put("Border or Edge Lines: These are continuous lines at the edge of the carriageway and mark the limits of the main carriageway upto which a driver can safely venture.", R.drawable.roadtype9);
            symbolImages.put("Parking prohibited Lines:A Solid continuous yellow line painted on the kerb or edge of the carriageway along with a No-parking sign indicates the extent of no-parking area.", R.drawable.roadtype10);
            symbolImages.put("Yellow Box Junctions or Keep Clear:These are yellow crossed diagonal lines within the box.The vehicles should cross it only if they have a clear space available ahead of the yellow box." +
                    " In this marked area vehicles must not stop even briefly.", R.drawable.roadtype11);
            symbolImages.put("Pedestrian Crossings These are alternate black and white stripes painted parallel to the road generally known as zebra crossing.Pedestrians must cross only at the point where these lines are provided and when the signal is in thier favour at controlled crossing.You must stop and give way to pedestrians at these crossing.Pedestrians crossing are marked to facilitate of way to pedestrians.", R.drawable.roadtype12);


            symbolNames = new ArrayList<>(symbolImages.keySet());
            symbolImageIds = new ArrayList<>(symbolImages.values());

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new SymbolAdapter();
        }
        else if(symbolsType.equals("Driving Rules")){
            symbolImages.put("I intend to move in to the left or turn left.", R.drawable.rules1);
            symbolImages.put("I intend to move out of the right or changing the lane or turn right.", R.drawable.rules2);
            symbolImages.put("I intend to stop.", R.drawable.rules3);
            symbolImages.put("I intend to slow down.", R.drawable.rules4);
            symbolImages.put("Indicating the car following you to over take.", R.drawable.rules5);

            symbolNames = new ArrayList<>(symbolImages.keySet());
            symbolImageIds = new ArrayList<>(symbolImages.values());

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new SymbolAdapter();
        }
        else if (symbolsType.equals("Traffic Police Signals")){
            symbolImages.put("To stop vehicles approaching simultaneously from front and behind", R.drawable.police1);
            symbolImages.put("To allow vehicles coming from right and turing right by stopping traffic approaching from the left", R.drawable.police2);
            symbolImages.put("To beckon the vehicles approaching from right", R.drawable.police3);
            symbolImages.put("To beckon the vehicles approaching from left", R.drawable.police4);
            symbolImages.put("To stop vehicles aproaching from left and waiting to turn right", R.drawable.police5);
            symbolImages.put("To stop vehicles coming from front", R.drawable.police6);
            symbolImages.put("To stop vehicles approaching from behind", R.drawable.police7);
            symbolImages.put("To stop vehicles approaching from right to allow vehicles from the left to turn right", R.drawable.police8);
            symbolImages.put("Warning signal closing all vehicles", R.drawable.police9);


            symbolNames = new ArrayList<>(symbolImages.keySet());
            symbolImageIds = new ArrayList<>(symbolImages.values());

            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            adapter = new SymbolAdapter();
        }
        else {
            return;
        }
        // Reached from the Cautionary, Informatory, Road AND Signals, Driving Rules and Traffic
        // Police Signals branches; Mandatory sets its adapter before returning.
        recyclerView.setAdapter(adapter);

    }
    @Override
    public void onBackPressed(){
        finish();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // AdHelper.nativeAd is a static field read through the class; each time this screen is
        // destroyed, it is destroyed too if it is not null.
        UnifiedNativeAd nativeAd = AdHelper.nativeAd;
        if(nativeAd != null){
            nativeAd.destroy();
        }
    }


    /**
     * Inner, non-static adapter, so it can read the activity's symbolNames, symbolImageIds and
     * symbolImages. It must only be attached after onCreate has filled those lists.
     */
    public class SymbolAdapter extends RecyclerView.Adapter<SymbolAdapter.SymbolViewHolder> {

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(SymbolViewHolder holder, int position) {
            // Position indexes both parallel lists. For example, position 0 shows the first key
            // and first value from the map's iteration, and these belong to the same entry.
            holder.nameView.setText(symbolNames.get(position));
            holder.signView.setImageResource(symbolImageIds.get(position));
        }
        @Override
        public int getItemCount() {
            // The count comes from the map rather than the lists. All three sizes agree because
            // the lists are copies of this map's keys and values, taken once it was filled.
            return symbolImages.size();
        }
        @Override
        public SymbolAdapter.SymbolViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflates symbol_item with attachToRoot false, because RecyclerView adds the row view
            // itself. Passing the parent still lets layout params from the XML apply.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.symbol_item, viewGroup, false);
            return new SymbolViewHolder(view);
        }

        /**
         * Finds the caption TextView (R.id.name) and image view (R.id.sign) once per inflated row,
         * so binding does no lookups.
         */
        public class SymbolViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public ImageView signView;

            public SymbolViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.name);
                signView = (ImageView) itemView.findViewById(R.id.sign);
            }
        }
    }
}
