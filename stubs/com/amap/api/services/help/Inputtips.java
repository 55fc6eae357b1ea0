// Stand-in for the AMap search SDK (com.amap.api.services.help.Inputtips): input suggestions. The app
// only implements the listener; no query is ever made.
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
