/*
 * The type of the stored offline events when parsed back: a list of request events.
 */
package com.calvomex.insights.classes;

import com.calvomex.insights.networkservices.requests.Event;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class EventManager$uploadOfflineEvents$1$run$1$listType$1 extends TypeToken<List<Event>> {
}
