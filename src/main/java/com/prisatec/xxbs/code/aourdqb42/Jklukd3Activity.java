/*
 * Shows a single layout when created and passes each new intent to the push auto-track helper
 * after the base class has handled it. The other methods keep no fields and call nothing else
 * here. The sayHello methods print a fixed word, and the checkClock methods compare later clock
 * reads against a mark. The date methods return new Date objects, the spin methods run empty
 * ten-step loops, and the raise methods throw a RuntimeException wrapping a checked one.
 */
package com.prisatec.xxbs.code.aourdqb42;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prisatec.xxbs.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Date;

public class Jklukd3Activity extends Activity {

    /**
     * Wraps a freshly thrown Exception("Failed") in a RuntimeException, so every call ends by
     * throwing an unchecked exception.
     */
    public void raiseTrap(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times, i from 0 to 9, with nothing in the body; no value or field changes.
     */
    public void spinIdle(){
        for (int i=0;i<10;i++){
        }
    }

    /**
     * Takes a mark, then reads the clock twice more. If the system clock is moved back, the first
     * message prints; with mark 5000 and both later reads at 5000, the second prints.
     */
    public void checkClockPhase(){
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
     * Prints "Hello" and ignores args; being static, it needs no activity instance.
     */
    public static void sayHelloGolf(String[] args){
        System.out.println("Hello");
    }

    public static void sayHelloKilo(String[] args){
        System.out.println("Hello");
    }

    public void raiseCrash(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public void spinRest(){
        for (int i=0;i<10;i++){
        }
    }

    /**
     * Each comparison calls currentTimeMillis afresh, so the three reads can differ. The else
     * branch also catches a first read equal to the mark followed by a later second read.
     */
    public void checkClockRate(){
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
     * Returns a newly allocated Date at the current time.
     */
    public Date dateTrace(){
        return new Date();
    }

    public void checkClockTempo(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFoxtrot(String[] args){
        System.out.println("Hello");
    }

    public void checkClockBeat(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date dateStamp(){
        return new Date();
    }

    /**
     * Callers need no throws clause, because the checked Exception leaves the method only as the
     * cause of the RuntimeException.
     */
    public void raiseSnag(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public Date dateMarker(){
        return new Date();
    }

    public void raiseBreak(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing; its only effect is one line printed to standard output.
     */
    public void checkClockSpan(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSierra(String[] args){
        System.out.println("Hello");
    }

    /**
     * Ends after ten iterations with no side effect and no result.
     */
    public void spinCycle(){
        for (int i=0;i<10;i++){
        }
    }

    public void checkClockLapse(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockShift(){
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
     * Every call yields a distinct Date object, so a caller may change it without affecting other
     * calls.
     */
    public Date dateFrame(){
        return new Date();
    }

    public Date dateReading(){
        return new Date();
    }

    public Date dateSlot(){
        return new Date();
    }

    public void spinDrag(){
        for (int i=0;i<10;i++){
        }
    }

    public void raiseFail(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of activity state; the args array is never read, so null is accepted.
     */
    public static void sayHelloMike(String[] args){
        System.out.println("Hello");
    }

    public void raiseStop(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public void checkClockGap(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloLima(String[] args){
        System.out.println("Hello");
    }

    public void raiseGlitch(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    /**
     * Always throws; the RuntimeException carries the original Exception, whose message is
     * "Failed", as its cause.
     */
    public void raiseWarn(){
        try{
          throw new Exception("Failed");
        }catch(Exception e){
          throw new RuntimeException(e);
        }
    }

    public void spinHold(){
        for (int i=0;i<10;i++){
        }
    }

    public static void sayHelloOscar(String[] args){
        System.out.println("Hello");
    }

    /**
     * super.onCreate runs first, as Activity requires, and then this activity's layout resource
     * becomes its content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xxbs_com_prisatec_xxbs_code_aourdqb42_activity_jklukd3);
    }

    public static void sayHelloPapa(String[] args){
        System.out.println("Hello");
    }

    /**
     * Same clock check as checkClockPhase, printing one of three fixed messages.
     */
    public void checkClockLead(){
        long timeMark=System.currentTimeMillis();
        if(System.currentTimeMillis()<timeMark){
          System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==timeMark){
          System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinHaltLoop(){
        for (int i=0;i<10;i++){
        }
    }

    /**
     * The helper runs only after super.onNewIntent returns. No setIntent call is made, so
     * getIntent still gives the original launching intent.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void spinLag(){
        for (int i=0;i<10;i++){
        }
    }

    public void spinPause(){
        for (int i=0;i<10;i++){
        }
    }

    /**
     * Returns a new Date; nothing is cached between calls.
     */
    public Date dateMark(){
        return new Date();
    }

}
