/*
 * Shows one layout in onCreate and, when relaunched with a new intent, lets the base class handle
 * it before passing it to the push auto-track helper. The remaining methods share no state with
 * these two or with each other. They print fixed text, compare successive clock readings, return
 * fresh Date objects, run empty counting loops, or throw a wrapped exception.
 */
package com.prisatec.xxbs.code.aourdqb42;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prisatec.xxbs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Gfuiub1Activity extends Activity {

    /**
     * Ignores args and prints "Hello" to standard output; every sayHello method in this class does
     * the same.
     */
    public static void sayHelloCharlie(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloDelta(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloFoxtrot(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloGolf(String[] args){
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: once for the mark and once in each comparison, so the branch
     * depends on two separate later readings.
     */
    public void checkClockDrift(){
        long timeMark=System.currentTimeMillis();
        // This branch is reached only if the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time.
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the time of the call; repeated calls give distinct objects.
     */
    public Date dateToday(){
        return new Date();
    }

    /**
     * Same three-reading comparison as checkClockDrift; only the printed text differs by branch,
     * and no value is returned.
     */
    public void checkClockSkew(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloHotel(String[] args){
        System.out.println("Hello");
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so callers always receive a
     * RuntimeException whose cause carries the message "Failed", and they need no throws clause.
     */
    public void raiseFailure(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public void checkClockTick(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, returning nothing and changing no field.
     */
    public void idleLoop(){
        for (int i=0;i<10;i++){
        }
    }

    /**
     * Another ten-pass loop with an empty body; it finishes with no result and no side effect.
     */
    public void spinLag(){
        for (int i=0;i<10;i++){
        }
    }

    public void spinWait(){
        for (int i=0;i<10;i++){
        }
    }

    public void spinDelay(){
        for (int i=0;i<10;i++){
        }
    }

    public void spinStall(){
        for (int i=0;i<10;i++){
        }
    }

    public static void sayHelloIndia(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloAlpha(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each call allocates a fresh Date at the current time rather than reusing one.
     */
    public Date dateMoment(){
        return new Date();
    }

    /**
     * Calls super first, as the Activity lifecycle requires (skipping it throws), then inflates
     * this activity's layout as its content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xxbs_com_prisatec_xxbs_code_aourdqb42_activity_gfuiub1);
    }

    public static void sayHelloEcho(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloJuliett(String[] args){
        System.out.println("Hello");
    }

    public Date dateNow(){
        return new Date();
    }

    public Date dateStamp(){
        return new Date();
    }

    /**
     * Prints one of three messages depending on whether two further clock reads fall before, equal
     * to or after the mark; no state is kept between calls.
     */
    public void checkClockGuard(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like raiseFailure, always throws a RuntimeException wrapping an Exception with message
     * "Failed".
     */
    public void raiseWarn(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public Date dateSnapshot(){
        return new Date();
    }

    public void checkClockOffset(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseAlert(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public void checkClockPulse(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raisePanic(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public void raiseFault(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public void checkClockStep(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPace(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloNovember(String[] args){
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and this method never returns
     * normally.
     */
    public void raiseError(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public Date dateCurrent(){
        return new Date();
    }

    public static void sayHelloBravo(String[] args){
        System.out.println("Hello");
    }

    public void checkClockSync(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Lets the base class process the intent before the tracking helper sees it; this method does
     * not call setIntent, so getIntent keeps returning the launching intent.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void raiseHalt(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public void raiseAbort(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    public Date dateInstant(){
        return new Date();
    }

}
