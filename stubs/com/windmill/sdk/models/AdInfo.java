// Stand-in for the WindMill ad SDK's AdInfo (com.windmill.sdk.models, not served): the shown ad's
// details the listeners get.
package com.windmill.sdk.models;

public class AdInfo {
}
