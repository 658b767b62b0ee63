/*
 * Empty class with no members or behaviour.
 */
package com.calvomex.insights.classes;

public class NotificationManager {
}
