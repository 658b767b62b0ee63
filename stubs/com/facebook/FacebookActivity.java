/*
 * Stand-in for a class of the social-login SDK (named FacebookActivity here): only the members
 * that the merged classes use, with plain bodies.
 */
package com.facebook;

import app.fragment.FragmentHostBase;

public class FacebookActivity extends FragmentHostBase {
}
