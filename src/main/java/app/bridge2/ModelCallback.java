/*
 * Receives the MatchModel a ModelLoader parses; ModelLoaderImpl calls it only on success.
 */
package app.bridge2;

import ads.config.model.MatchBean.MatchModel;

public interface ModelCallback {
    void onLoaded(MatchModel model);
}
