/*
 * Runs when a campaign's entry time has passed: shows it (ShowCampaignCoroutine) on the main thread.
 */
package app.campaigns;

import android.content.Context;

import app.events.ShowCampaignCoroutine;

import com.calvomex.insights.classes.EventManager;
import com.calvomex.insights.networkservices.responses.AddEventResponse;

import kotlinx.coroutines.Dispatchers;

/**
 * A Runnable that carries everything ShowCampaignCoroutine needs, so it can be posted to a Handler
 * and run when the campaign's time comes.
 */
public final class CampaignDelayTask implements Runnable {
    public final EventManager manager;
    public final AddEventResponse response;
    public final Context context;
    public final Context applicationContext;
    public final int mode;

    public CampaignDelayTask(EventManager manager, AddEventResponse response, Context context, Context applicationContext, int mode) {
        this.manager = manager;
        this.response = response;
        this.context = context;
        this.applicationContext = applicationContext;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The campaign is shown on the main dispatcher because Android views may only be built on
        // the main thread. The null is the coroutine's completion; launch supplies its own through
        // create.
        EventManager.launch(Dispatchers.getMain(),
                new ShowCampaignCoroutine(manager, response, context, applicationContext, null));
    }
}
