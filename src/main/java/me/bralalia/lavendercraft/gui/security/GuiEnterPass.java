/*
 * Gates the game behind an unlock secret. On init it downloads a master key and then checks a
 * secret with KeyCheck. The secret is either the one saved in the options or one the user types or
 * pastes. A valid secret opens the main menu and is saved to the options. An invalid one shows a
 * red message for three seconds and blanks the saved secret. updateScreen picks the status line
 * each tick from three boolean flags that Timer tasks reset after 3000 ms, and drawScreen only
 * paints that choice.
 */
package me.bralalia.lavendercraft.gui.security;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

import me.bralalia.lavendercraft.security.KeyCheck;
import me.bralalia.lavendercraft.utils.EndThread;
import me.bralalia.lavendercraft.utils.helpers.BuildInfoHelper;

import net.minecraft.src.GuiButton;
import net.minecraft.src.GuiMainMenu;
import net.minecraft.src.GuiScreen;
import net.minecraft.src.GuiSelectWorld;
import net.minecraft.src.GuiTextField;

import org.lwjgl.input.Keyboard;

public class GuiEnterPass extends GuiScreen {
    private GuiTextField TextField;
    private GuiSelectWorld wselect;
    private String fieldInfo;
    /**
     * Set together with fieldInfo in updateScreen and used as the colour of the status line.
     */
    private int infoColor = 0xCACACA;
    private boolean showInfo = false;
    private String invalidPass = "The saved/inputted key is invalid.";
    private String foundInfo = "Found unlock secret string in options file! Checking...";
    private String mkUrl = "https://static.keyhost.example/artifex/masterkey.txt";
    /**
     * Set by recieveMK to the downloaded lines, joined and trimmed. It is passed to KeyCheck as
     * the reference for every check.
     */
    private String masterKey;
    private boolean showFoundInfo = false;
    private boolean showClipNoFound = false;

    public void updateScreen () {
      this.TextField.updateCursorCounter();
      // The flags are ranked: the invalid message beats the found notice, which beats the
      // clipboard notice. For example, if both showInfo and showFoundInfo are true, the red
      // invalid text is shown.
      if(showInfo) {
          fieldInfo = invalidPass;
          infoColor = 0x800000;
      } else {
          if (showFoundInfo) {
            fieldInfo = foundInfo;
            infoColor = 0x00CC00;
          } else {
            if (showClipNoFound) {
                fieldInfo = "Nothing found in the clipboard.";
                infoColor = 0x800000;
            } else {
                fieldInfo = "You may input a valid unlocking secret in the text field below.";
                infoColor = 0xCACACA;
            }
          }
      }
    }

    public void initGui () {
        // The master key is fetched first so that the saved-secret check at the end of this method
        // has it. This call may also switch to an error screen.
        recieveMK();
        Keyboard.enableRepeatEvents(true);
        this.controlList.clear();
        // This is added first, so controlList index 0 is Complete Input (id 1). The get(0) calls
        // below and in actionPerformed and keyTyped all rely on that order.
        this.controlList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120 + 12, "Complete Input"));
        this.controlList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 72 + 12, "Copy From Clipboard"));
        this.controlList.add(new GuiButton(3, this.width / 2 - 100, this.height / 4 + 96 + 12, "Clear Input"));
        this.controlList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 144 + 12, "Quit Game"));
        ((GuiButton)this.controlList.get(0)).enabled = false;
        // The field accepts at most 128 characters.
        this.TextField = new GuiTextField(this, this.fontRenderer, this.width / 2 - 100, this.height / 4 - 10 + 50 + 18, 200, 20, "");
        TextField.isFocused = true;
        TextField.setMaxStringLength(128);
        // A saved secret is checked immediately. The green notice it raises is cleared by the
        // timer after 3000 ms.
        if(mc.gameSettings.unlockSecret != null) {
            System.out.println("[INFO] Checking key from options file...");
            showFoundInfo = true;
            Timer timer = new Timer();
            timer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    showFoundInfo = false;
                }
            }, 3000);
            checkKey(mc.gameSettings.unlockSecret);
        }
    }

    public void onGuiClosed () {
        Keyboard.enableRepeatEvents(false);
    }

    protected void actionPerformed (GuiButton par1GuiButton) {
        // Reads the clipboard as text. An empty string or any exception, such as non-text
        // clipboard content, shows the not-found notice and leaves the field as it was.
        if (par1GuiButton.id == 0) {
            try {
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                Clipboard clipboard = toolkit.getSystemClipboard();
                String result = (String) clipboard.getData(DataFlavor.stringFlavor);
                if (result.equals("")) {
                    showClipNoFound();
                } else {
                    TextField.setText(result);
                    ((GuiButton) this.controlList.get(0)).enabled = true;
                }
            } catch (Exception e) {
                showClipNoFound();
            }
        }

        if (par1GuiButton.id == 1) {
            // Checks whatever is in the field, using the same path as a saved secret.
            checkKey(TextField.getText());
        }

        if (par1GuiButton.id == 2) {
            new EndThread();
        }

        if (par1GuiButton.id == 3) {
            // Clearing the field also disables Complete Input, matching the rule in keyTyped.
            TextField.setText("");
            ((GuiButton) this.controlList.get(0)).enabled = false;
        }
    }

    protected void showClipNoFound () {
        // Raises the flag and refreshes the message at once. Three seconds later the timer clears
        // the flag, and the next updateScreen tick brings back the default prompt.
        Timer timer = new Timer();
        showClipNoFound = true;
        updateScreen();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                showClipNoFound = false;
            }
        }, 3000);
        updateScreen();
    }

    protected void recieveMK() {
        System.out.println("[INFO] Trying to recieve master key...");
        try {
            // Lines are joined with the platform separator and the whole text is trimmed. A
            // one-line body with a trailing newline therefore yields just that line.
            URL url = new URL(mkUrl);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(url.openStream()));
            StringBuilder stringBuilder = new StringBuilder();
            String inputLine;
            while ((inputLine = bufferedReader.readLine()) != null) {
                stringBuilder.append(inputLine);
                stringBuilder.append(System.lineSeparator());
            }
            bufferedReader.close();
            masterKey = stringBuilder.toString().trim();

            System.out.println("[INFO] Master key recieved!");
            if(masterKey.equals("MKCOMPROMISED")) {
                mc.displayGuiScreen(new GuiCompromised());
            }
        } catch (IOException ex) {
            // Any IOException, including a malformed address, replaces this screen with the
            // connection error screen.
            mc.displayGuiScreen(new GuiConnectionError());
        }
    }

    protected void checkKey(String inputtedKey) {
        System.out.println("[INFO] Checking key...");
        // A secret containing a space is rejected without calling KeyCheck.
        if (inputtedKey.contains(" "))
            notifyInvalidKey();
        else {
            boolean keyValid = new KeyCheck().processKey(inputtedKey, masterKey);
            if (keyValid) {
                // The secret is stored and the options written only after KeyCheck accepts it.
                mc.displayGuiScreen(new GuiMainMenu());
                mc.gameSettings.unlockSecret = inputtedKey;
                mc.gameSettings.saveOptions();
            } else {
                notifyInvalidKey();
            }
        }
    }

    /**
     * Besides the three-second red message, this blanks the saved secret and writes the options,
     * so a rejected secret is not kept.
     */
    protected void notifyInvalidKey() {
        System.out.println("[INFO] Key attempt was unsuccessful.");
        Timer timer = new Timer();
        showInfo = true;
        updateScreen();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                showInfo = false;
            }
        }, 3000);
        updateScreen();
        mc.gameSettings.unlockSecret = "";
        mc.gameSettings.saveOptions();
    }

    protected void keyTyped (char par1, int par2) {
      this.TextField.textboxKeyTyped(par1, par2);
      // Enter goes through the same path as a click on controlList index 0, the Complete Input
      // button.
      if (par1 == '\r') {
        actionPerformed((GuiButton)this.controlList.get(0));
      }
      ((GuiButton)this.controlList.get(0)).enabled = (this.TextField.getText().length() > 0);
    }

    protected void mouseClicked (int par1, int par2, int par3) {
      super.mouseClicked(par1, par2, par3);
      // Passing the click to the text field lets it take focus and move its cursor.
      this.TextField.mouseClicked(par1, par2, par3);
    }

    public void drawScreen (int par1, int par2, float par3) {
      String finalInfo = "";
      // SubBranch is tested for priv before nest. The current sub-branch contains both, so it
      // reads PRIVATE. With neither, the build word stays blank.
      if(BuildInfoHelper.gatherInfo(1, 6).contains("priv")) {
          finalInfo = "PRIVATE";
      } else {
          if (BuildInfoHelper.gatherInfo(1, 6).contains("nest")) {
              finalInfo = "NEST";
          }
      }

      String title = "Input Secret";
      String welcome = "Welcome to " + BuildInfoHelper.gatherInfo(1, 1) + ".";
      String buildText = "The build you are currently running is a " + finalInfo + " build.";

      drawLCBackground();
      mc.sndManager.playSecurityMusic();
      drawCenteredString(this.fontRenderer, title, this.width / 2, this.height / 4 - 60 + 20, 16777215);
      drawCenteredString(this.fontRenderer, welcome, this.width / 2, this.height / 4 - 60 + 40, 10526880);
      // The status line sits at height / 4 + 40, between the build text and the text field.
      drawCenteredString(this.fontRenderer, fieldInfo, this.width / 2, this.height / 4 - 60 + 100, infoColor);
      drawCenteredString(this.fontRenderer, buildText, this.width / 2, this.height / 4 - 60 + 60, 10526880);

      this.TextField.drawTextBox();

      super.drawScreen(par1, par2, par3);
    }
}
