/*
 * Screen that calls computeValue with an int, a string and a long literal, drops the string it
 * returns, and sets its layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IntTextLongStubActivity extends Activity {






  @Override 
  public void onCreate(Bundle app_state){
        super.onCreate(app_state);
        computeValue(1578148154,"sjgywfp",4778364817254825577l);
        setContentView(R.layout.junk9_hmh6_bsxpqllehaj142_activity_bhhysx3);


  }
/**
 * Returns a fixed string literal for any i, str and l.
 */
public static  String computeValue(int i,String str,long l) {
  
 
    return "fvccat";
  }

    public static  double measureLevel(long l,boolean bool,long l2) {
  
 
    return 0.9710069965172446d;
  }

    /**
     * False whatever the three flags and i are.
     */
    public static  boolean deriveScale(boolean bool,boolean bool2,boolean bool3,int i) {
  
 
    return false;
  }

    public static  String resolveOffset(String str) {
  
 
    return "ftbjmxwih";
  }

    public static  String buildLabel() {
  
 
    return "oudqsul";
  }
}
