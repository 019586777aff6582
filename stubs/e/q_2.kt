// Stand-in for AndroidX AppCompatActivity (shrunk name), over the ComponentActivity stand-in.
package e

import androidx.activity.n_2

open class q_2 : n_2()
