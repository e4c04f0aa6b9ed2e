// Stand-in for the vivo ad SDK's BackUrlInfo: the deep link back to the app. The stand-in opens no link.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
