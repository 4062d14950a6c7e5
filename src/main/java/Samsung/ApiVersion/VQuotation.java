/*
 * A MIDlet that shows a four-entry image menu and opens a topic list, an info text, a terms text,
 * an exit prompt, or a text screen of facts loaded from a resource file. Startup depends on the
 * static flag VservManager.startMainApp: while it is false, startApp builds a configuration table
 * once and calls showAtStart; once it is true, startApp runs startMainApp unless the app is
 * resuming from a pause. constructorMainApp must run before startMainApp, because it creates the
 * commands, the main list, the display and the shared vectors. Every screen reports to the single
 * commandAction, which tells commands apart by object identity.
 */
package Samsung.ApiVersion;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * One listener serves every screen it creates, so each Command must be the exact object built in
 * initCommand; two commands with the same label, such as the two "Next" commands, are still
 * different branches.
 */
public class VQuotation extends MIDlet implements javax.microedition.lcdui.CommandListener
{

List LST_QA,LST_SCREEN1;
Command exit,back,ok,okQA,ans,back2,main,CMD_NXT_A,CMD_back_QA;
private Command CMD_LST_MAIN_OK, CMD_LST_MAIN_BACK, CMD_EXIT, CMD_DESCLAIM_OK, CMD_PACK_OK, CMD_PACK_BACK, CMD_QUES_OK, CMD_QUES_BACK,Desc_OK,Info_OK,Exit_OK,Exit_NO;
Display DISP;
Vector facts,v2;
String [] Tips;
Form FRM_ANS;
Form FRM_DISCLAIM;
Form FRM_ABOUT;
Image logo,IMG_ARROW,IMG_ABOUT;
int i,j,dipper,f;
Display display;
SidCanvasList LST_MAIN1;
SidTopicLST LST_PACK;
QuestionLst LST_QUES;
public VQuotation mInter;
Image[] images;
Image[] image2;
Display d1;
String Title;
TextCanvas textCanvas;
SidCanvasList msc_;
/**
 * Rebuilt from scratch each time an ad flow is requested, then passed to a new VservManager.
 */
static Hashtable configHashTable;
static MIDlet vservMidlet;
/**
 * These guards stop a second VservManager from being built for the start flow or the end flow
 * while the class stays loaded.
 */
static boolean isStartInstanceRunning=false;
static boolean isEndInstanceRunning=false;
/**
 * Set by pauseMainApp and cleared by the next startApp, so a resume keeps the current screen
 * instead of re-running startMainApp.
 */
boolean paused=false;

   /**
    * Expects constructorMainApp to have set LST_MAIN1, FRM_DISCLAIM and display; the splash screen
    * gets LST_MAIN1 as the list to show after it.
    */
   protected void startMainApp() {
       d1=display;
             LST_MAIN1.setCommandListener(this);
        FRM_DISCLAIM.setCommandListener(this);
        
        mInter=this;
        try
        {
            display.setCurrent(new SplashScreen(display,LST_MAIN1,mInter));
             // Blocks the calling thread for three seconds; an interruption is only printed, and
             // startup carries on.
             Thread.sleep(3000);
        }
        catch (Exception ex)
        {
           ex.printStackTrace();
        }
          }

       protected void pauseMainApp() {
           paused=true;
    }

   

    protected void destroyApp(boolean b)
    {
    }

   

    /**
     * The checks form separate if-chains rather than one else-if chain, but the command objects
     * are distinct, so at most one branch matches a given press.
     */
    public void commandAction(Command c, Displayable d)
    {

        if (c == CMD_LST_MAIN_OK)///for main menu ok command
        {
             System.out.println("OK PRESSED");
             System.out.println("index-----"+LST_MAIN1.getSelectedIndex ());
                openMainMenuItem();
                
        }
        if (c == CMD_LST_MAIN_BACK) //for main menu back command
        {
            // With the start flag set and paused false, this re-enters startMainApp, which shows
            // the splash screen again.
            startApp();
        }
         if (c == CMD_DESCLAIM_OK) //for CMD_DESCLAIM_OK command
        {
            display.setCurrent(LST_MAIN1);
        }
       if (c == CMD_PACK_OK) //command for pack list menu
        {
                System.out.println("in cmd pack ok");
                INIT_QUES_LST();
        } 
        else if (c == CMD_PACK_BACK) // for pack list menu
        {
            display.setCurrent(LST_MAIN1);
        }
        else if (c == Desc_OK) // for disclaimer screen
        {
            display.setCurrent(LST_MAIN1);
        }
        else if (c == Info_OK) // for info screen
        {
             display.setCurrent(LST_MAIN1);
        }
         if (c == CMD_QUES_OK) //command for question list menu
        {
        } else if (c == CMD_QUES_BACK)
         {
            display.setCurrent(LST_PACK);
         }
         // Records this MIDlet as the ad owner; the early return means repeated "Yes" presses
         // create only one end-flow manager.
         if (c == Exit_OK) // for exit screen
        {
            vservMidlet = this;
                
                if (isEndInstanceRunning) {
                    return;
                }
                isEndInstanceRunning = true;
                configHashTable = new Hashtable();
                // Same keys as the start flow in startApp, except that the template is
                // staticAd_end.txt rather than staticAd_start.txt.
                configHashTable.put("staticAdOnlyOnFailure","false");
                 configHashTable.put("zoneId","YOUR_ZONE_ID");
                configHashTable.put("viewMandatory","true");
                    configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
                    configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
                    configHashTable.put("staticAdPosition","0");
                    configHashTable.put("staticAdTemplate","staticAd_end.txt");
                configHashTable.put("showAds","true");
                VservManager vservManager = new VservManager(vservMidlet,configHashTable);
                vservManager.showAtEnd();
        } 
        else if (c == Exit_NO) // for exit screen
        {
            System.out.println("test");
            display.setCurrent(LST_MAIN1);
        }
    }

   /**
    * Indexes 0 to 3 match items1 in constructorMainApp (Start, Info, Terms, Exit); any other index
    * opens nothing.
    */
   public void openMainMenuItem() {
        if (LST_MAIN1.getSelectedIndex() == 0) //.get selected index is a runt time function which will find the value of selected item and then following steps of if will execute
        {
            createPackList();
                   
            Thread t = new Thread(
                    new Runnable() {

                        public void run() {
                            System.out.println("entered in RUN . . . .");
                        }
                    });
            t.start();
        }
        if (LST_MAIN1.getSelectedIndex() == 1) {
            createInfo();
          
        }
        if (LST_MAIN1.getSelectedIndex() == 2) {
            System.out.println("entered in Disclaimer");
            createDisclaim();
          
        }
        if (LST_MAIN1.getSelectedIndex() == 3) {
            createExit();
       
        }
    }
    
   /**
    * A ConnectionNotFoundException is printed and swallowed, so the caller gets no sign that the
    * request failed.
    */
   public void urlCall(String url) {
        try {
            platformRequest(url);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }
   /**
    * The Vector is copied into a String array because TextCanvas takes one string per line; here
    * that is a single line.
    */
   public void createInfo() {
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("This application (Version 1.0) is owned and developed by Sample Studio as a Freelancer.");
        String[] disclaimerString = new String[disclaimerVector.size()];
        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);
        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        disclaimerCanvas.addCommand(Info_OK);
        disclaimerCanvas.setCommandListener(this);
        display.setCurrent(disclaimerCanvas);
    }

   
    
    /**
     * Same pattern as createInfo; the two added strings become two lines, closed by Desc_OK.
     */
    public void createDisclaim(){
    Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("This is a proprietary mobile application product owned and made");
        disclaimerVector.addElement("available by Sample Studio as a Freelancer ");
        String[] disclaimerString = new String[disclaimerVector.size()];
        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);
        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        disclaimerCanvas.addCommand(Desc_OK);
        disclaimerCanvas.setCommandListener(this);
        display.setCurrent(disclaimerCanvas);

    }
     /**
      * Only this screen carries both Exit_OK and Exit_NO, so the exit branches of commandAction
      * can only be reached from here.
      */
     public void createExit() {
        Vector disclaimerVector = new Vector();
        disclaimerVector.addElement("Do you want to exit the application?");

        String[] disclaimerString = new String[disclaimerVector.size()];
        for (int vectorToString = 0; vectorToString < disclaimerVector.size(); vectorToString++) {
            disclaimerString[vectorToString] = (String) disclaimerVector.elementAt(vectorToString);
        }
        TextCanvas disclaimerCanvas = new TextCanvas(msc_, disclaimerString);
        disclaimerCanvas.addCommand(Exit_OK);
        disclaimerCanvas.addCommand(Exit_NO);
        disclaimerCanvas.setCommandListener(this);
        display.setCurrent(disclaimerCanvas);
    }
   /**
    * CreateImage must run before the list is built, because image2 is passed in and needs one icon
    * per item; for the single item, n is 1.
    */
   private void createPackList()
    {
        System.out.println("Entered in Facts Facts of Rahul Gandhi");

                    String[] items = {"Rahul Gandhi"};
                    CreateImage(items.length);
                    LST_PACK = new SidTopicLST(this, "Select Facts Category", items, image2);
                    LST_PACK.addCommand(CMD_PACK_OK);
                    LST_PACK.addCommand(CMD_PACK_BACK);
                    LST_PACK.setCommandListener(this);
                    LST_PACK_INIT();
    }


        public void LST_PACK_INIT()
    {
        display.setCurrent(LST_PACK);
    }

    public void LST_MAINMENU() {
        display.setCurrent(LST_MAIN1);
    }

    /**
     * Clearing facts and v2 first keeps a second visit from adding lines on top of the previous
     * load.
     */
    public void INIT_QUES_LST()
    {
        System.out.println("in init ques lst");
        facts.removeAllElements();
        v2.removeAllElements();
        int index = LST_PACK.getSelectedIndex();
        System.out.println("Indes is----" + index);
                System.out.println("Elemrnt at index-" + LST_PACK.getListItem(index));
        String s = LST_PACK.getListItem(index) + "Q.txt";
        System.out.println("33333333333" + s);
       

        // Only index 0 is handled; any other index leaves facts empty and Title as before, yet
        // initAnswer still runs.
        switch (index)
        {
            case 0:
                Title = "Rahul Gandhi";
                // The shared facts vector is passed in here and later handed to TextCanvas2 by
                // initAnswer.
                new Helper().builder("Rahul Gandhi.txt", facts);
                 break;
               
        }
        System.out.println("before init answer");
        initAnswer();
    }

    public void initAnswer()
    {
        System.out.println("in init answer");
        // Starts the text screen at position 0 of facts, with Title as its heading.
        TextCanvas2 ANSWER = new TextCanvas2(this, facts, 0, Title);
        System.out.println("second step");
        display.setCurrent(ANSWER);
        System.out.println("third step");
    }

  

    /**
     * Allocates n slots; if an image fails to load, its slot stays null and the loop goes on, so
     * later slots still get loaded.
     */
    public void CreateImage(int n) {
        image2 = new Image[n];
        for (int i = 0; i < n; i++) {
            try {
                image2[i] = Image.createImage("/categorylist.png");//depends on numbr oflsit items
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run before any screen adds these commands; constructorMainApp calls it before building
     * LST_MAIN1. The type (OK, BACK, EXIT) and the priority decide where MIDP places each command,
     * not the label.
     */
    public void initCommand() {
        CMD_LST_MAIN_OK = new Command("Next", Command.OK, 1);//main list menu ok
        CMD_LST_MAIN_BACK = new Command("Prev", Command.BACK, 1);// main list menu back
        CMD_DESCLAIM_OK = new Command("Back", Command.BACK, 1);// FOR Disclaimer menu back
        CMD_PACK_OK = new Command("Next", Command.OK, 1);//command for select pack
        CMD_PACK_BACK = new Command("Prev", Command.BACK, 23);// command for select pack
        Desc_OK =new Command("Ok", Command.OK, 2);// command for disclaimer screen
        Info_OK =new Command("Ok", Command.OK, 2);
        Exit_OK =new Command("Yes", Command.EXIT, 2);
        Exit_NO =new Command("No", Command.OK, 2);
        CMD_QUES_OK = new Command("Ok", Command.BACK, 1);//command for question list
        CMD_QUES_BACK = new Command("Back", Command.EXIT, 23);// command for question list
       
    }

   
  
        /**
         * Pauses are ignored until the main app has been released, so a pause during the start ad
         * does not set paused.
         */
        protected void pauseApp() {
        if(!VservManager.startMainApp) {
            return;
        }
    pauseMainApp();
    }
   

        /**
         * Resets the counters, then builds the commands before the list that adds them. The four
         * images match the four menu entries; if any load fails, images stays null and the list
         * gets null.
         */
        public void constructorMainApp()
        {
             i = 0;
        j = 0;
        dipper = 0;
        f = 0;
        msc_ = null;
         String[] items1 ={"Start","Info","Terms","Exit"};
         initCommand();
         try{
             images=new Image[]{
                    Image.createImage("/menulist.png"),
                    Image.createImage("/menulist.png"),
                    Image.createImage("/menulist.png"),
                    Image.createImage("/menulist.png")
                };
             Image.createImage("/categorylist.png");
         }catch(Exception e) {
             e.printStackTrace();
         }

         
         LST_MAIN1 = new SidCanvasList(this, "Rahul Gandhi", items1, images);
        LST_MAIN1.addCommand(CMD_LST_MAIN_OK);
        LST_MAIN1.addCommand(CMD_LST_MAIN_BACK);
        // The Display is fetched only here, so startMainApp and every screen method depend on this
        // method having run.
        display = Display.getDisplay(this);
        facts = new Vector();
        v2 = new Vector();
        FRM_DISCLAIM=new Form("Terms");
        FRM_DISCLAIM.addCommand(CMD_DESCLAIM_OK);
    }
        /**
         * Example: on the first call with the flag false, the guard is set and the start ad is
         * requested. A later call with the flag true and paused false runs startMainApp. After
         * pauseMainApp has set paused to true, the next call only clears paused and returns.
         */
        protected void startApp()
    {
         if(VservManager.startMainApp) {
            if(!paused) {
                startMainApp();
            }
            paused=false;
            return;
        }
         
        if (isStartInstanceRunning) {
            return;
        }
        isStartInstanceRunning = true;
        configHashTable = new Hashtable();
        configHashTable.put("staticAdOnlyOnFailure","false");
        configHashTable.put("staticAdTemplate","staticAd_start.txt");
        configHashTable.put("zoneId","YOUR_ZONE_ID");
        configHashTable.put("viewMandatory","true");
        configHashTable.put("staticAdPosition","0");
        configHashTable.put("staticAdResource","Your_Resource_Name.Extention");
        configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
        configHashTable.put("showAds","true");
        VservManager vservManager = new VservManager(this,configHashTable);
        vservManager.showAtStart();
    }

}
