/* Stand-in for the ironSource SDK's Placement. */
package com.ironsource.mediationsdk.model;

public class Placement {
}
