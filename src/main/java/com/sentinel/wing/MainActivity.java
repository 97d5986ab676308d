/*
 * Loads the raw settings resource in onCreate into the static AppConfig, ServerCatalog and
 * ServerSelector holders. It then builds the ads configuration and a ServiceHub from those
 * settings and shows MainFragment. The order matters: AppPrefs.preferences must be set before the
 * saved server is read, and the statics must be filled before anything that reads them is built.
 */
package com.sentinel.wing;

import activity.BaseActivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.AdsServiceConfig;
import app.core.ServiceHub;
import app.vpn.MainFragment;

import catalog.ServerCatalog;

import config.AppConfig;

import java.util.Scanner;

import org.json.JSONObject;

import prefs.AppPrefs;

import servers.ServerSelector;

import ui.HostActivity;

/** The app's start: loads the shipped settings and shows the main screen. */
public class MainActivity extends BaseActivity implements HostActivity {

    public AdsServiceConfig adsServiceConfig;
    public ServiceHub updateChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppPrefs.preferences = getSharedPreferences("app_prefs", MODE_PRIVATE);
        try (Scanner in = new Scanner(getResources().openRawResource(R.raw.settings), "UTF-8")) {
            // The \\A delimiter matches only at the start of the input, so next() returns the
            // whole resource as one token.
            AppConfig.settings = new JSONObject(in.useDelimiter("\\A").next());
            AppConfig.serverList = AppConfig.settings.getJSONArray("servers");
            ServerCatalog.servers = AppConfig.serverList;
            String saved = AppPrefs.getString("selected_server", null);
            // With no saved choice the first listed server is used. An empty list makes
            // getJSONObject(0) throw, and that surfaces as the IllegalStateException below.
            ServerSelector.selected = saved != null ? new JSONObject(saved) : AppConfig.serverList.getJSONObject(0);
        } catch (Exception e) {
            throw new IllegalStateException("The shipped settings cannot be read", e);
        }
        adsServiceConfig = new AdsServiceConfig(this, AppConfig.settings);
        updateChecker = new ServiceHub(this, AppConfig.settings);
        replaceFragment(null, new MainFragment(), "MainFragment", false);
    }

    public void replaceFragment(Fragment current, Fragment next, String tag, boolean addToBackStack) {
        show(R.id.fragmentContainer, next, addToBackStack);
    }
}
