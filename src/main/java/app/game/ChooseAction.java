/*
 * Sends the preset text picked in the emoticon panel to the server, then closes that panel.
 */
package app.game;

public final class ChooseAction implements Action {
  private EmoticonPanel owner;

  ChooseAction(EmoticonPanel owner) {
    this.owner = owner;
  }

  public final void perform() {
    // The static selected index from EmoticonPanel picks the entry in Texts.texts.
    ServerConfig.instance.sendMessage(
        Texts.texts[EmoticonPanel.getSelected()]);
    owner.close();
  }
}
