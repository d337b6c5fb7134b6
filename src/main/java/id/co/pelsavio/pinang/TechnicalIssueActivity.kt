/*
 * Shows only the static technical-issue layout; it has no logic or navigation of its own.
 */
package id.co.pelsavio.pinang

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TechnicalIssueActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_technical_issue)

    }
}
