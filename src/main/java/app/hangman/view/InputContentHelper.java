/*
 * Turns committed input-method content into a ContentPayload and hands it to the view held as
 * callback through ContentReceivers.performReceiveContent. commitContent reads an InputContentImpl
 * from the ActionTask's value and builds a ClipData from its description and content URI. It then
 * picks a builder by API level and adds the link URI and extras. It returns true only when
 * performReceiveContent returns null.
 */
package app.hangman.view;

import actions.ActionTask;
import inputcontent.InputContentImpl;
import viewcontent.CompatContentBuilder;
import viewcontent.ContentBuilder;
import viewcontent.ContentPayload;
import viewcontent.ContentReceivers;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

public final class InputContentHelper {
    public final KeyEvent.Callback callback;
    
    public InputContentHelper(KeyEvent.Callback callback) {
        this.callback = callback;
    }
    
   /**
    * Returns false at once, building nothing, when requestPermission throws.
    */
   public boolean commitContent(ActionTask inputContentInfo, int flags, Bundle bundle) {
      ContentPayload payload;
      Bundle extras;
      // When bit 0x1 of flags is set on API 25 or later, permission is requested first.
      if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
         try {
            ((InputContentImpl) inputContentInfo.value).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }
         // Copying the bundle keeps the caller's bundle unchanged when the content info extra is
         // added; a null bundle gets a new empty one.
         extras = bundle == null ? new Bundle() : new Bundle(bundle);
         extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (InputContentInfo) ((InputContentImpl) inputContentInfo.value).unwrap());
      } else {
         extras = bundle;
      }
      InputContentImpl info = (InputContentImpl) inputContentInfo.value;
      ClipData clipData = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
      ContentBuilder builder;
      // API 31 and later build through an ActionTask, while earlier levels fill a
      // CompatContentBuilder directly; both use source 2.
      if (Build.VERSION.SDK_INT >= 31) {
         builder = new ActionTask(clipData, 2);
      } else {
         CompatContentBuilder compatBuilder = new CompatContentBuilder();
         compatBuilder.clip = clipData;
         compatBuilder.source = 2;
         builder = compatBuilder;
      }
      builder.setLinkUri(info.getLinkUri());
      builder.setExtras(extras);
      payload = builder.build();
      // The callback must be a View, or this cast throws ClassCastException.
      return ContentReceivers.performReceiveContent((View) this.callback, payload) == null;
   }
    
}
