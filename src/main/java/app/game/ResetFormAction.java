/*
 * Runs the form's close action, then clears its inputs, labels, target and menu, so the close
 * action still sees them set.
 */
package app.game;

public final class ResetFormAction implements Action
{
    private InputForm form;

    ResetFormAction(final InputForm form)
    {
        this.form = form;
    }

    public final void perform()
    {
        InputForm.getOnClose(this.form).perform();
        InputForm.setInputs(this.form, (TextInput[])null);
        InputForm.setLabels(this.form, (String[])null);
        this.form.target = null;
        InputForm.setMenu(this.form, (Panel)null);
    }
}
