/*
 * Home screen with two horizontal, page-snapping carousels (one for matches, one for result
 * images) plus dial, WhatsApp and about-us actions. onCreate builds both carousels over empty
 * lists and sends users with no stored device number to LoginActivity. It then starts two
 * asynchronous GET requests whose callbacks append to the lists and notify the adapters. When a
 * request fails or reports anything other than "success", setTheListWithoutMatches fills that
 * carousel with fixed image banners instead. The contact actions all use the phone field set in
 * onCreate.
 */
package com.belvito.iplmaster;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.belvito.iplmaster.models.BannerModel;
import com.belvito.iplmaster.models.EachMatch;
import com.belvito.iplmaster.models.MatchesResponse;
import com.belvito.iplmaster.models.ResultModel;
import com.belvito.iplmaster.models.ResultResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class MainActivity extends AppCompatActivity {

    /**
     * Adapters for the match carousel and the result carousel; each is notified after items are
     * appended to its list.
     */
    BannerAdapter bannerAdapter, resultsBannerAdapter;
    RecyclerView recyclerView, recyclerResultView;
    /**
     * Backing lists for the two carousels; they only grow, by appending in the callbacks or the
     * fallback, and are never cleared here.
     */
    List<BannerModel> bannerModelList, resultBannerModelList;
    SharedPreferences sharedPreferences;

    /**
     * Number used by the dial and WhatsApp actions, held as digits without a leading plus.
     */
    String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // For the recycler view in the match banners

        //Initialize the lists
        bannerModelList = new ArrayList<>();
        //Initialize the recycler view
        recyclerView = findViewById(R.id.recycler_main_banner);


        //Initialize the linear layout manager
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The adapter starts over the empty list; initView fills it later.
        bannerAdapter = new BannerAdapter(this,bannerModelList);

        recyclerView.setLayoutManager(horizontalLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(bannerAdapter);

        // Initialize the snapping
        SnapHelper snapHelper = new PagerSnapHelper();
        ScrollingPagerIndicator indicator = findViewById(R.id.indicator);
        indicator.attachToRecyclerView(recyclerView);
        // PagerSnapHelper stops each fling on one item, so the carousel moves a page at a time,
        // and the indicator's dots follow the current item.
        snapHelper.attachToRecyclerView(recyclerView);


        // Setup shared preferences
        sharedPreferences = getSharedPreferences("userDetails", Context.MODE_PRIVATE);



        // For the recycler view in the result banners

        //Initialize the lists
        resultBannerModelList = new ArrayList<>();
        //Initialize the recycler view
        recyclerResultView = findViewById(R.id.recycler_result_banner);


        //Initialize the linear layout manager
        LinearLayoutManager resultHorizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        resultsBannerAdapter = new BannerAdapter(this,resultBannerModelList);

        recyclerResultView.setLayoutManager(resultHorizontalLayoutManager);
        recyclerResultView.setItemAnimator(new DefaultItemAnimator());
        recyclerResultView.setAdapter(resultsBannerAdapter);

        // Initialize the snapping
        SnapHelper resultSnapHelper = new PagerSnapHelper();
        ScrollingPagerIndicator resultIndicator = findViewById(R.id.indicator_result);
        resultIndicator.attachToRecyclerView(recyclerResultView);
        resultSnapHelper.attachToRecyclerView(recyclerResultView);

        // Initial value, replaced by the stored device number when the user is registered.
        phone = "910000000000";

        //If the number is empty, he isn't registered yet and should go to LoginActivity, else his registered so show MainActivity
        if (TextUtils.isEmpty(sharedPreferences.getString("device_number", ""))){
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            // finish drops this screen so back from login does not return to it, but onCreate
            // still continues below and starts both requests.
            finish();
        } else {
            // The key is known to be non-empty here, so the default is not what gets returned.
            phone = sharedPreferences.getString("device_number", "910000000001");
            // Tags crash reports with the stored phone number and name; missing keys give empty
            // strings.
            FirebaseCrashlytics.getInstance().setUserId(sharedPreferences.getString("phone_number", ""));
            FirebaseCrashlytics.getInstance().setCustomKey("user_name", sharedPreferences.getString("name", ""));
        }

        // Call the API and initialize the view
        initView();
        // The two requests run independently, so either carousel can fill or fall back first.
        initResult();

    }

    /**
     * Fetches all matches and appends one TYPE_MATCH banner per match, in response order, with an
     * empty image URL and the EachMatch as payload. On success with no matches the carousel stays
     * empty, since the fallback runs only for a non-success result or a request or parse error.
     */
    private void initView() {
        AndroidNetworking.get("https://app.example/request/request_app.php?action=get_all_matches")
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(MatchesResponse.class, new ParsedRequestListener<MatchesResponse>() {
                    @Override
                    public void onResponse(MatchesResponse response) {
                        // Only the exact, case-sensitive string "success" counts; any other value
                        // takes the fallback.
                        if (response.getResult().equals("success")) {
                            for (EachMatch eachMatch : response.getAll_matches()) {
                                bannerModelList.add(new BannerModel(BannerModel.TYPE_MATCH, "", eachMatch));
                            }
                            bannerAdapter.notifyDataSetChanged();
                        } else {
                          setTheListWithoutMatches(1);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        setTheListWithoutMatches(1);
                    }
                });
    }

    /**
     * Same flow as initView for the results carousel. Each result becomes a TYPE_BANNER whose
     * image URL is result_url directly followed by image_name, e.g. "base/" and "r1.png" give
     * "base/r1.png". Errors and non-success use fallback list type 2.
     */
    private void initResult() {
        AndroidNetworking.get("https://app.example/request/request_app.php?action=get_all_results")
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(ResultResponse.class, new ParsedRequestListener<ResultResponse>() {
                    @Override
                    public void onResponse(ResultResponse response) {
                        if (response.getResult().equals("success")) {
                            for (ResultModel resultModel : response.getAll_results()) {
                                resultBannerModelList.add(new BannerModel(BannerModel.TYPE_BANNER, (resultModel.getResult_url() + resultModel.getImage_name()), null));
                            }
                            resultsBannerAdapter.notifyDataSetChanged();
                        } else {
                            setTheListWithoutMatches(2);
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        setTheListWithoutMatches(2);
                    }
                });
    }

    //Sets the list banner with the default banners in case the app could not retrieve the images
    private void setTheListWithoutMatches(int listType){
        // Builds four fixed image banners; listType 1 appends them to the match list, 2 to the
        // result list, and any other value changes nothing.
        List<BannerModel> bannerModels = new ArrayList<>();
        bannerModels.add(new BannerModel(BannerModel.TYPE_BANNER, "https://d13ir53smqqeyp.cloudfront.net/contain/site-banners/ipl_banner.jpg", null));
        bannerModels.add(new BannerModel(BannerModel.TYPE_BANNER, "http://blogs.tradeindia.com/wp-content/uploads/2014/05/IPL-BLOG.png", null));
        bannerModels.add(new BannerModel(BannerModel.TYPE_BANNER, "https://www.sportzpower.com/sites/default/files/2020-08/IPL%202020%20banner%20-%20no%20vivo.jpg", null));
        bannerModels.add(new BannerModel(BannerModel.TYPE_BANNER, "http://blogs.tradeindia.com/wp-content/uploads/2014/05/IPL-BLOG.png", null));

        if (listType == 1) {
            bannerModelList.addAll(bannerModels);
            bannerAdapter.notifyDataSetChanged();
        } else if (listType == 2) {
            resultBannerModelList.addAll(bannerModels);
            resultsBannerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Opens the dialer with "+" and phone filled in; ACTION_DIAL needs no call permission because
     * the user still presses call. The View parameter gives it the public void (View) shape that
     * XML onClick handlers need.
     */
    public void callTheNumber(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:+" + phone));
        startActivity(intent);
    }

    /**
     * Opens a WhatsApp chat with phone and a prefilled message. The intent is pinned to
     * com.whatsapp if installed, then to com.whatsapp.w4b if installed, so the second wins when
     * both exist. With neither, the https link goes to whatever app resolves it.
     */
    public void sendWhatsApp(View view) {
        PackageManager pm = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {

            // URLEncoder turns spaces into "+" and escapes the apostrophe, keeping the text a
            // single query value.
            String url = "https://api.whatsapp.com/send?phone="+ phone +"&text=" + URLEncoder.encode("Hey I'm interested in using your services", "UTF-8");

            String biz = "com.whatsapp";
            if(isPackageInstalled(biz,pm)) {
                intent.setPackage(biz);
            }

            biz = "com.whatsapp.w4b";
            if(isPackageInstalled(biz,pm)) {
                intent.setPackage(biz);
            }

            intent.setData(Uri.parse(url));
            // If no app can handle the link, nothing happens and the user sees no message.
            if (intent.resolveActivity(pm) != null) {
                startActivity(intent);
            }

        } catch (Exception e) {
            // Any exception, from encoding or from starting the activity, is shown as a long
            // toast.
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same as sendWhatsApp apart from the prefilled demo request; a change to the package choice
     * must be made in both.
     */
    public void sendDemoWhatsApp(View view) {

        PackageManager pm = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {

            String url = "https://api.whatsapp.com/send?phone="+ phone +"&text=" + URLEncoder.encode("Hey I'm interested in a demo of your services", "UTF-8");

            String biz = "com.whatsapp";
            if(isPackageInstalled(biz,pm)) {
                intent.setPackage(biz);
            }

            biz = "com.whatsapp.w4b";
            if(isPackageInstalled(biz,pm)) {
                intent.setPackage(biz);
            }

            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(pm) != null) {
                startActivity(intent);
            }

        } catch (Exception e) {
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }

    }

    public void openAboutUs(View view) {
        startActivity(new Intent(MainActivity.this, AboutUsActivity.class));
    }

    /**
     * getPackageInfo throws when the package is not found, so reaching the return means it is
     * installed; any exception counts as not installed.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
