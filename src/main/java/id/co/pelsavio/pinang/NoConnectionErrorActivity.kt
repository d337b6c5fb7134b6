/*
 * Shows the no-connection screen; its button starts MainActivity again, which repeats the
 * connectivity check.
 */
package id.co.pelsavio.pinang

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import id.co.pelsavio.pinang.databinding.ActivityNoConnectionErrorBinding

class NoConnectionErrorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNoConnectionErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoConnectionErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This screen is not finished, so each retry stacks a new MainActivity above it.
        binding.buttonSubmit.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }
}
